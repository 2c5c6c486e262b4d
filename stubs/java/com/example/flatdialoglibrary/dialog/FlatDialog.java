/*
 * Stand-in for the flat dialog library (com.example.flatdialoglibrary), which the package registry
 * does not serve: a dialog with a title, a subtitle and one button, set up by chained calls.
 */
package com.example.flatdialoglibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlatDialog extends Dialog {
    private final TextView title;
    private final TextView subtitle;
    private final Button firstButton;

    public FlatDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        title = new TextView(context);
        title.setTextSize(20);
        subtitle = new TextView(context);
        firstButton = new Button(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(title);
        layout.addView(subtitle);
        layout.addView(firstButton);
        setContentView(layout);
    }

    public FlatDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public FlatDialog isCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public FlatDialog setSubtitle(String text) {
        subtitle.setText(text);
        return this;
    }

    public FlatDialog setFirstButtonText(String text) {
        firstButton.setText(text);
        return this;
    }

    public FlatDialog withFirstButtonListner(View.OnClickListener listener) {
        firstButton.setOnClickListener(listener);
        return this;
    }
}
