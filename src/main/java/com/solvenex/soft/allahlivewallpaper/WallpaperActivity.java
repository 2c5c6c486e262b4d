/*
 * Builds the wallpaper screen, which holds a card slider of 21 fixed image URLs and a horizontal
 * list of apps read from the Firebase Realtime Database "app" node, plus banner, native and
 * interstitial ads. onCreate sets the layout before calling admobAds, admobInterstitial,
 * cardCallSlider and initMyApp, because each of these finds its views by id. initMyApp creates
 * fadapter, and onStart and onStop then start and stop its listening, so initMyApp must run before
 * onStart. The interstitial loaded at creation is shown only when the user presses back on the way
 * to MainActivity.
 */
package com.solvenex.soft.allahlivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solvenex.soft.allahlivewallpaper.mAdapter.CardAdapterWallpaper;
import com.solvenex.soft.allahlivewallpaper.mData.PlayStoreApp;
import com.solvenex.soft.allahlivewallpaper.mData.SliderItem;
import com.solvenex.soft.allahlivewallpaper.mHolder.MyHolderPlay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class WallpaperActivity extends AppCompatActivity {
    /**
     * Root database reference, used only to mark the whole database as kept in sync.
     */
    DatabaseReference mDatabaseReference;
    RecyclerView mRecyclerView;
    /**
     * Created in initMyApp; onStart and onStop dereference it, so it must be set before the
     * activity starts.
     */
    FirebaseRecyclerAdapter fadapter;
    //AD
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Starts the Mobile Ads SDK with an empty completion listener, then requests a banner and a
     * native ad without waiting for initialization to finish.
     */
    private void admobAds(){
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //BANNER ADS
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //NATIVE ADS
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ads));
        // The native template is made visible only once an ad arrives, so until then it keeps
        // whatever visibility the layout gives it.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                TemplateView template =  findViewById(R.id.my_template);
                template.setVisibility(View.VISIBLE);
                template.setNativeAd(nativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Loads the interstitial that onBackPressed may show. Success stores the ad, and failure logs
     * the error and clears the field, so a later back press falls through to the log branch.
     */
    private void admobInterstitial(){
        //INTERSTITIAL ADS
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(WallpaperActivity.this, getString(R.string.interstital), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Opens MainActivity and shows the interstitial over it if one has loaded; otherwise it only
     * logs. Either way this screen is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(WallpaperActivity.this,MainActivity.class));
        if (mInterstitialAd != null) {
            mInterstitialAd.show(WallpaperActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        finish();
    }
    /**
     * setContentView must come first, since every helper below calls findViewById on this layout,
     * and initMyApp must finish before onStart uses fadapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        admobAds();
        admobInterstitial();
        cardCallSlider();
        initMyApp();
    }

    /**
     * Builds the slider data in a fixed order: loop index x picks exactly one branch, which sets
     * the description and the image hd(x+1).jpg, for example x=0 gives hd1 and x=20 gives hd21.
     * The bound 21 must match the number of branches, because an index with no branch would add an
     * item with neither description nor URL.
     */
    public void cardCallSlider(){
        ArrayList<SliderItem> sliderItemArrayList = new ArrayList<>();
        for (int x=0; x<21; x++){
            SliderItem obj=new SliderItem();
            if (x==0){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd1.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==1){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd2.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==2){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd3.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==3){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd4.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==4){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd5.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==5){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd6.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==6){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd7.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==7){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd8.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==8){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd9.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==9){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd10.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==10){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd11.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==11){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd12.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==12){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd13.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==13){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd14.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==14){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd15.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==15){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd16.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==16){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd17.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==17){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd18.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==18){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd19.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==19){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd20.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            if (x==20){
                obj.setDescription("Allah Wallpaper");
                obj.setImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/allah_live_wallpaper%2Fwallpaper%2Fhd21.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
            }
            // Each item is added after its branch runs, so list position equals slider position.
            sliderItemArrayList.add(obj);
        }
        CardSliderViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter receives the activity as its context, along with the finished list; the list
        // is not changed after this point.
        CardAdapterWallpaper cardAdapter= new CardAdapterWallpaper(WallpaperActivity.this,sliderItemArrayList);
        viewPager.setAdapter(cardAdapter);
    }

    /**
     * Wires the RecyclerView to the "app" node through FirebaseUI, and each child of that node
     * becomes one card. The adapter stays empty until onStart calls startListening.
     */
    public void initMyApp() {
        mDatabaseReference = FirebaseDatabase.getInstance().getReference();
        // keepSynced on the root keeps a local copy of the whole database refreshed, so the list
        // can fill from cache when the device is offline.
        mDatabaseReference.keepSynced(true);
        //Keep data offline
        DatabaseReference query = FirebaseDatabase.getInstance().getReference().child("app");
        //Play Store app list
        mRecyclerView = findViewById(R.id.rec_playSroreApp);
        // One span with horizontal orientation gives a single row that scrolls sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // FirebaseUI turns each child under "app" into a PlayStoreApp, so the child fields must
        // match that class for name, image and URL to be filled.
        FirebaseRecyclerOptions<PlayStoreApp> options = new FirebaseRecyclerOptions.Builder<PlayStoreApp>().setQuery(query, PlayStoreApp.class).build();
        fadapter =  new FirebaseRecyclerAdapter<PlayStoreApp, MyHolderPlay>(options) {

            // Fills one card with the app name and image and makes the card open the app's URL. ms
            // is final so the click listener can capture it; each bind sets a new listener,
            // replacing the one left on a recycled holder.
            protected void onBindViewHolder(MyHolderPlay vh, int position, final PlayStoreApp ms        ) {
                vh.txt.setText(ms.getName());
                // A placeholder shows while the image loads, the launcher icon shows if loading
                // fails, and DiskCacheStrategy.ALL caches both the source image and the resized
                // result on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide is tied to the application context, so the load is not bound to this
                // activity's lifecycle.
                Glide.with(getApplication())
                        .load(ms.getImg())
                        .apply(options)
                        .into(vh.imageView);

                vh.cardView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // ACTION_VIEW with the parsed URL lets the system choose which app handles
                        // the link.
                        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ms.getUrl()));
                        startActivity(playStoreIntent);
                    }
                });

            }
            // attachToRoot is false because the RecyclerView attaches the row itself, while parent
            // still provides the layout params.
            public MyHolderPlay onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_apps_firebase, parent, false);
                return new MyHolderPlay(view);
            }
        };
        //Add firebase adapter
        mRecyclerView.setAdapter(fadapter);
    }
    /**
     * Attaches the adapter to the "app" query, so rows arrive from cache or the network after this
     * call.
     */
    @Override
    protected void onStart(){
        super.onStart();
        fadapter.startListening();
    }
    @Override
    protected void onStop(){
        super.onStop();
        // The list lets go of the "app" node, and of this screen, until onStart listens again.
        // stopListening empties the adapter without telling the list, which would otherwise see
        // the rows onStart adds again as extra ones.
        fadapter.stopListening();
        fadapter.notifyDataSetChanged();
    }
}
