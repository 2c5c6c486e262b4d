/*
 * Stand-in for the host's GIF decoder, android.graphics.Movie, which Robolectric does not provide
 * (its decodeStream returns null there): a Robolectric shadow that decodes the GIF with
 * javax.imageio, picks the frame for a time and draws it. Registered in robolectric.properties.
 */
package com.solvenex.soft.allahlivewallpaper.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.w3c.dom.Node;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

/**
 * Composes every GIF frame up front onto one shared ARGB canvas, clearing a frame's area
 * afterwards when its disposal is restoreToBackgroundColor, and keeps each result as a Bitmap with
 * a running end time (delay in hundredths of a second times 10). setTime then picks the first
 * frame whose end lies past the time, and draw paints that frame. For example, delays 10 and 5
 * give ends 100 and 150, so setTime(120) shows frame 1. Times past the duration hold the last
 * frame.
 */
@Implements(Movie.class)
public class ShadowMovie {
    private Bitmap[] frames;
    /** The time at which each frame ends, in ms from the start. */
    private int[] ends;
    private int current;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        try {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(is));
            int count = reader.getNumImages(true);
            if (count == 0) {
                return null;
            }
            Node screen = child(reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
            int width = number(screen, "logicalScreenWidth");
            int height = number(screen, "logicalScreenHeight");
            BufferedImage composed = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = composed.createGraphics();
            Bitmap[] frames = new Bitmap[count];
            int[] ends = new int[count];
            int time = 0;
            for (int i = 0; i < count; i++) {
                Node tree = reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                Node place = child(tree, "ImageDescriptor");
                Node control = child(tree, "GraphicControlExtension");
                BufferedImage frame = reader.read(i);
                int left = number(place, "imageLeftPosition");
                int top = number(place, "imageTopPosition");
                graphics.drawImage(frame, left, top, null);
                frames[i] = Bitmap.createBitmap(composed.getRGB(0, 0, width, height, null, 0, width), width, height, Bitmap.Config.ARGB_8888);
                time += control == null ? 0 : number(control, "delayTime") * 10;
                ends[i] = time;
                if (control != null && "restoreToBackgroundColor".equals(((IIOMetadataNode) control).getAttribute("disposalMethod"))) {
                    graphics.setComposite(AlphaComposite.Clear);
                    graphics.fillRect(left, top, frame.getWidth(), frame.getHeight());
                    graphics.setComposite(AlphaComposite.SrcOver);
                }
            }
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowMovie shadow = Shadow.extract(movie);
            shadow.frames = frames;
            shadow.ends = ends;
            return movie;
        } catch (IOException e) {
            return null;
        }
    }

    private static Node child(Node node, String name) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    private static int number(Node node, String attribute) {
        return Integer.parseInt(((IIOMetadataNode) node).getAttribute(attribute));
    }

    @Implementation
    protected int width() {
        return frames[0].getWidth();
    }

    @Implementation
    protected int height() {
        return frames[0].getHeight();
    }

    @Implementation
    protected int duration() {
        return ends[ends.length - 1];
    }

    /**
     * Shows the frame that is on screen at that time; true when that changes the frame.
     */
    @Implementation
    protected boolean setTime(int relativeMilliseconds) {
        int frame = 0;
        while (frame < ends.length - 1 && relativeMilliseconds >= ends[frame]) {
            frame++;
        }
        boolean changed = frame != current;
        current = frame;
        return changed;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        canvas.drawBitmap(frames[current], x, y, null);
    }
}
