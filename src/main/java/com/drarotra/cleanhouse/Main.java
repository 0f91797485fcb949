/*
 * Builds and runs the app's main menu: four room buttons that open the Bedroom, Kitchen,
 * Livingroom and Bathroom activities, plus exit, full-version and promotion overlays. onCreate
 * opens the shared DBManager, seeds first-run rows, binds the in-app billing service and, when
 * purchased_full is not 1, sets up banner and interstitial ads. It then draws the menu with
 * setViews and shows a loading cover that the handler polls away. When online, getIcons refreshes
 * a list of promoted apps at most once per calendar day through an AsyncTask that stores icons and
 * rows for showDialog. A completed purchase flows from Buy through onActivityResult to setBuy,
 * which persists the flag and redraws the menu.
 */
package com.drarotra.cleanhouse;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v7.app.ActionBar;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All sizing and placement go through helpers inherited from SharingPanda (getResourceSize,
 * setImageView, getRLParams, isOnline, getImageBitmap, saveToInternalSorage), with ratio passed
 * along so every drawable scales against bg_main.
 */
public class Main extends SharingPanda{
	
	/**
	 * Opened in onCreate and closed in onDestroy; every persistent flag and the cached promotion
	 * list are read and written through it.
	 */
	DBManager dbManager;
	DisplayMetrics display;
	/**
	 * Scale factors from getLayoutSizeRatio for bg_main on this display; setViews and every dialog
	 * builder read it, so it must be set before any of them runs.
	 */
	float[] ratio;
	RelativeLayout.LayoutParams RLParams;
	/**
	 * Stays 0 when ads are off; otherwise holds the banner height in pixels.
	 */
	int ads_height;
	RelativeLayout background, background_Loading;
	MediaPlayer back_Mp;
	ImageView imgV_Btn_Play;
	RelativeLayout background_Dialog, layout_Dialog;
	LinearLayout layout_ScrollV;
	HorizontalScrollView scrollV;
	int i = 0;
	AdView mAdView;
	private InterstitialAd interest;

	RelativeLayout custom_Dialog, background_Custom_Dialog;
	/**
	 * Lives as long as the activity and is filled on the AsyncTask's background thread, so entries
	 * from earlier getData runs stay in it.
	 */
	ArrayList<ListItem> listItem = new ArrayList<SharingPanda.ListItem>();
	/**
	 * Set true only by the offline timeout in onCreate; once true, the loading handler stops
	 * re-posting itself.
	 */
	boolean load_flag, m_icon_complete;
	
	//////// In App Purchase //////////
	IabHelper mHelper;
	/**
	 * 1 means the full version. setViews tests it against 1 for the bedroom and kitchen and
	 * against 0 for the bathroom, so any other value unlocks only the bathroom.
	 */
	int purchased_full;
	RelativeLayout layout_InApp_Purchase_Dialog;
	/**
	 * Null until the billing service connects and again after it disconnects; Buy and
	 * AlreadyPurchaseItems call it inside catch-all blocks.
	 */
	IInAppBillingService mService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        // The helper must exist before the extras check below, because that branch writes to it at
        // once.
        dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);
        
        Bundle bundle = getIntent().getExtras();
		
		// Only a start without extras resets the data: the date table is set up, removeAll runs
		// and the speaker flag row is recreated with flag 1.
		if (bundle == null)
		{
			dbManager.setDateTable();
			dbManager.removeAll();
			dbManager.insert("insert into SPEAKER_FLAG (filename) values('SPEAKER_FLAG');");
			dbManager.update("update SPEAKER_FLAG set flag = 1 where filename = 'SPEAKER_FLAG';");
		}
		
		// display has to be read before ratio, because getLayoutSizeRatio takes these metrics.
		display = getDisplaySpec();
		
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);
		
		background = (RelativeLayout) findViewById(R.id.background);
		
		background_Dialog = (RelativeLayout) findViewById(R.id.background_Dialog);
        background_Dialog.setVisibility(View.INVISIBLE);
        // An empty click listener makes the overlay clickable, so it swallows taps that would
        // otherwise reach the room buttons beneath it.
        background_Dialog.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			}
        });
        layout_Dialog = new RelativeLayout(this);
        // One full-size child holds the exit dialog content; show_Exit_Dialog clears and refills
        // only this child each time it opens.
        RLParams = getRLParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        background_Dialog.addView(layout_Dialog, RLParams);
        
        layout_InApp_Purchase_Dialog = (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
        layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
        layout_InApp_Purchase_Dialog.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			}
        });
        
        layout_ScrollV = (LinearLayout) findViewById(R.id.layout_scrollV);
        
		custom_Dialog = (RelativeLayout) findViewById(R.id.custom_Dialog);
		background_Custom_Dialog = (RelativeLayout) findViewById(R.id.background_Custom_Dialog);
		background_Custom_Dialog.setVisibility(View.INVISIBLE);
		background_Custom_Dialog.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			}
        });
		
		///////// In App Purchase ///////////
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // Binding is asynchronous; mService is filled later in onServiceConnected, and onDestroy
        // unbinds it.
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
		
		String base64EncodedPublicKey = getString(R.string.app_license_key);
		
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		
		mHelper.enableDebugLogging(true);
		
		// AlreadyPurchaseItems runs whether or not setup succeeded, because the failure branch is
		// empty.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) 
			{
				if (!result.isSuccess()) {
					
				}
				
				AlreadyPurchaseItems();
			}
		});

		// No stored country code is taken to mean first launch, so setUserInfo seeds the country,
		// purchase and status rows once.
		if (dbManager.getCountryCode() == null)
			setUserInfo();
		
		/////////////////////////////////////// 광고 하려면 이걸로!////////////////////////
		purchased_full = dbManager.getPurchaseFullFlag();
		////////////////////////////////////// 광고 하려면 이걸로!////////////////////////
		///////////////////////////////////////// 광고 안 할라면 이걸로 !////////////////
		purchased_full = 1;
		//////////////////////////////////////// 광고 안 할라면 이걸로 !/////////////////
		
		ads_height = 0;
		// All ad objects are created only in this branch, which is why onDestroy, the handler and
		// the exit dialog test purchased_full before touching them.
		if (purchased_full != 1)
		{
			////////////////////////////// AdMODE ///////////////////////////////////
			mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			// A failed banner load immediately retries with the same request, and keeps retrying
			// for as long as loads keep failing.
			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					mAdView.loadAd(adRequest);
				}
			});
			mAdView.loadAd(adRequest);
			// The banner height is 32dp in pixels, e.g. 64 px at density 2.0, and the banner spans
			// the full display width at the bottom.
			ads_height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,getResources().getDisplayMetrics());
			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);
			// FullBannerMode
			interest = new InterstitialAd(this);
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));
			
			// A failed interstitial load calls requestNewInterstitial again; closing the ad does
			// nothing, so a new one is requested only from the exit dialog's negative button.
			interest.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					requestNewInterstitial();
				}
				@Override
				public void onAdClosed() {
				}
			});
			
			requestNewInterstitial();
		}
		// Runs after purchased_full is final, because it decides which rooms are drawn locked.
		setViews();

		final WebView webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new WebViewClient());
		WebSettings webSettings = webView.getSettings();
		// JavaScript is enabled for the privacy page, and the default WebViewClient keeps link
		// navigation inside this WebView.
		webSettings.setJavaScriptEnabled(true);
		
		final RelativeLayout background_WebView = (RelativeLayout) findViewById(R.id.background_WebView);
		// The close button is sized from btn_close with the same scale factors as the rest of the
		// screen.
		int[] Size = getResourceSize(R.drawable.btn_close, ratio[0], ratio[1]);
		final ImageView imgV_Close = (ImageView) findViewById(R.id.imgV_Close);
		imgV_Close.setImageResource(R.drawable.btn_close);
		RLParams = (RelativeLayout.LayoutParams) imgV_Close.getLayoutParams();
		RLParams.width = Size[0];
		RLParams.height = Size[1];
		imgV_Close.setLayoutParams(RLParams);
		
		TextView textV = (TextView) findViewById(R.id.textView);
		// Tapping the text loads the privacy page and reveals the WebView, its backdrop and the
		// close button together.
		textV.setOnClickListener(new OnClickListener() 
		{
			@Override 
			public void onClick(View v) 
			{
				
				webView.loadUrl("http://apps.example/privacy.php");
				
				webView.setVisibility(View.VISIBLE);
				imgV_Close.setVisibility(View.VISIBLE);
				background_WebView.setVisibility(View.VISIBLE);
			}
		});
		
		// Hides all three views again; the loaded page stays in the WebView until the next load.
		imgV_Close.setOnClickListener(new OnClickListener() 
		{
			@Override 
			public void onClick(View v) 
			{
				webView.setVisibility(View.INVISIBLE);
				imgV_Close.setVisibility(View.INVISIBLE);
				background_WebView.setVisibility(View.INVISIBLE);
			}
		});
		
		// load_flag is cleared before setLoading starts the 500 ms poll, so the poll keeps running
		// until the ad loads or the offline timeout sets the flag.
		load_flag = false;
		setLoading();
		boolean internet_avail = isOnline();  
		
		m_icon_complete = true;
		Log.d("online", String.valueOf(internet_avail));
		
		// Online, the promotion dialog appears after getIcons finishes. Offline, it is shown from
		// stored rows after 5 seconds, but only if the loading cover is still visible then.
		if (internet_avail == true)
		{
			/////////////////////////// Local DB ///////////////////////////////////////
			getIcons();
			/////////////////////////// Local DB ///////////////////////////////////////
		}
		else
		{
			Handler tHandler = new Handler();
			tHandler.postDelayed(new Runnable(){
				@Override
				public void run() {
					if (background_Loading.isShown())
					{
						background_Loading.setVisibility(View.INVISIBLE);
						load_flag = true;
						showDialog();
					}
				}
			}, 5000L);
		}
	}
	
/**
 * Rebuilds the whole menu from scratch; setBuy calls it again after a purchase, which is why it
 * begins by removing every child.
 */
public void setViews()
{
	background.removeAllViews();
	// Status gates the rooms when the full version is absent: below 2 locks the bedroom and below
	// 1 also locks the kitchen.
	int status = dbManager.getStatus();
	
	// The background is sized from bg_main and pinned to the bottom-left corner with zero margins.
	int[] Size = getResourceSize(R.drawable.bg_main, ratio);
	RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
	RLParams.leftMargin = display.widthPixels*(0);
	RLParams.bottomMargin = display.heightPixels*(0);
	ImageView imgV_Main_Bg = new ImageView(this);
	imgV_Main_Bg.setImageResource(R.drawable.bg_main);
	imgV_Main_Bg.setScaleType(ScaleType.FIT_XY);
	background.addView(imgV_Main_Bg, RLParams);
	
	// Size keeps the room button size for the rest of the method and is used to center every arrow
	// or lock icon on its button.
	Size = getResourceSize(R.drawable.btn_room_active, ratio);
	int[] sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
	
	final ImageView imgV_Btn_Bedroom = new ImageView(this);
	final ImageView[] imgV_Btn_Play = new ImageView[4];
	if (purchased_full == 1)
	{
		setImageView(imgV_Btn_Bedroom, background, R.drawable.btn_room_active, ratio, (int)(0.245*display.widthPixels), (int)(0.485*display.heightPixels));
		// Each room click finishes this activity before starting the room, so the room activity
		// replaces the menu rather than stacking on it.
		imgV_Btn_Bedroom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.gc();
				Intent intent_Bedroom = new Intent(Main.this, Bedroom.class);
				startActivity(intent_Bedroom);
				}
			});
		
		sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
		imgV_Btn_Play[0] = new ImageView(this);
		// Arrow offset = button offset + half the size difference; e.g. width 1280, button 200 px,
		// arrow 60 px gives 313 + 70 = 383 px.
		setImageView(imgV_Btn_Play[0], background, R.drawable.btn_right, ratio, (int)(0.245*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.485*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	else if (status < 2)
	{
		// A locked room shows the inactive drawable and opens the purchase dialog instead of the
		// room.
		setImageView(imgV_Btn_Bedroom, background, R.drawable.btn_room, ratio, (int)(0.245*display.widthPixels), (int)(0.485*display.heightPixels));
		imgV_Btn_Bedroom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_InApp_Purchase_Dialog();
			}
		});

		// The lock is centered with the lock icon's own size, the same way the arrow is.
		sizeArrow = getResourceSize(R.drawable.icon_lock, ratio);
		imgV_Btn_Play[0] = new ImageView(this);
		setImageView(imgV_Btn_Play[0], background, R.drawable.icon_lock, ratio, (int)(0.245*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.485*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	else
	{
		setImageView(imgV_Btn_Bedroom, background, R.drawable.btn_room_active, ratio, (int)(0.245*display.widthPixels), (int)(0.485*display.heightPixels));
		imgV_Btn_Bedroom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.gc();
				Intent intent_Bedroom = new Intent(Main.this, Bedroom.class);
				startActivity(intent_Bedroom);
				}
			});
		
		sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
		imgV_Btn_Play[0] = new ImageView(this);
		setImageView(imgV_Btn_Play[0], background, R.drawable.btn_right, ratio, (int)(0.245*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.485*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	final ImageView imgV_Btn_Kitchen = new ImageView(this);
	// Same three-way choice as the bedroom, but the kitchen locks only when status is below 1.
	if (purchased_full == 1)
	{
		setImageView(imgV_Btn_Kitchen, background, R.drawable.btn_kitchen_active, ratio, (int)(0.505*display.widthPixels), (int)(0.21*display.heightPixels));
		imgV_Btn_Kitchen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.gc();
				Intent intent_Kitchen = new Intent(Main.this, Kitchen.class);
				startActivity(intent_Kitchen);
				}
			});

		sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
		imgV_Btn_Play[0] = new ImageView(this);
		setImageView(imgV_Btn_Play[0], background, R.drawable.btn_right, ratio, (int)(0.505*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.21*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	else if (status < 1)
	{
		setImageView(imgV_Btn_Kitchen, background, R.drawable.btn_kitchen, ratio, (int)(0.505*display.widthPixels), (int)(0.21*display.heightPixels));
		imgV_Btn_Kitchen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_InApp_Purchase_Dialog();
			}
		});

		sizeArrow = getResourceSize(R.drawable.icon_lock, ratio);
		imgV_Btn_Play[1] = new ImageView(this);
		setImageView(imgV_Btn_Play[1], background, R.drawable.icon_lock, ratio, (int)(0.505*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.21*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	else
	{
		setImageView(imgV_Btn_Kitchen, background, R.drawable.btn_kitchen_active, ratio, (int)(0.505*display.widthPixels), (int)(0.21*display.heightPixels));
		imgV_Btn_Kitchen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.gc();
				Intent intent_Kitchen = new Intent(Main.this, Kitchen.class);
				startActivity(intent_Kitchen);
				}
			});
		
		sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
		imgV_Btn_Play[1] = new ImageView(this);
		setImageView(imgV_Btn_Play[1], background, R.drawable.btn_right, ratio, (int)(0.505*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.21*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	final ImageView imgV_Btn_Living = new ImageView(this);
	// The living room is never locked, whatever purchased_full or status hold.
	setImageView(imgV_Btn_Living, background, R.drawable.btn_livingroom_active, ratio, (int)(0.245*display.widthPixels), (int)(0.21*display.heightPixels));
	imgV_Btn_Living.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
			System.gc();
			Intent intent_Livingroom = new Intent(Main.this, Livingroom.class);
			startActivity(intent_Livingroom);
			}
		});
	
	sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
	imgV_Btn_Play[2] = new ImageView(this);
	setImageView(imgV_Btn_Play[2], background, R.drawable.btn_right, ratio, (int)(0.245*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.21*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));

	final ImageView imgV_Btn_Bathroom = new ImageView(this);
	// The bathroom depends only on the purchase flag, never on status.
	if (purchased_full == 0)
	{
		setImageView(imgV_Btn_Bathroom, background, R.drawable.btn_bathroom, ratio, (int)(0.505*display.widthPixels), (int)(0.485*display.heightPixels));
		imgV_Btn_Bathroom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_InApp_Purchase_Dialog();
			}
		});

		sizeArrow = getResourceSize(R.drawable.icon_lock, ratio);
		imgV_Btn_Play[3] = new ImageView(this);
		setImageView(imgV_Btn_Play[3], background, R.drawable.icon_lock, ratio, (int)(0.505*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.485*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	else
	{
		setImageView(imgV_Btn_Bathroom, background, R.drawable.btn_bathroom_active, ratio, (int)(0.505*display.widthPixels), (int)(0.485*display.heightPixels));
		imgV_Btn_Bathroom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.gc();
				Intent intent_Bathroom = new Intent(Main.this, Bathroom.class);
				startActivity(intent_Bathroom);
				}
			});
		
		sizeArrow = getResourceSize(R.drawable.btn_right, ratio);
		imgV_Btn_Play[3] = new ImageView(this);
		setImageView(imgV_Btn_Play[3], background, R.drawable.btn_right, ratio, (int)(0.505*display.widthPixels + (Size[0]-sizeArrow[0])*0.5), (int)(0.485*display.heightPixels + (Size[1]-sizeArrow[1])*0.5));
	}
	
	// The dust pan, broom and sponge are decoration only and get no listeners.
	ImageView imgV_Dust_Pan = new ImageView(this);
	setImageView(imgV_Dust_Pan, background, R.drawable.dust_pan, ratio, (int)(0.75*display.widthPixels), (int)(0.1*display.heightPixels));
	
	ImageView imgV_Broom = new ImageView(this);
	setImageView(imgV_Broom, background, R.drawable.broom, ratio, (int)(0.82*display.widthPixels), (int)(0.1*display.heightPixels));

	ImageView imgV_Sponge = new ImageView(this);
	setImageView(imgV_Sponge, background, R.drawable.sponge_cleaning, ratio, (int)(0.05*display.widthPixels), (int)(0.1*display.heightPixels));
	
	ImageView imgV_Btn_Full = new ImageView(this);
	// The full-version button always opens the purchase dialog; when purchased_full is 1 that
	// dialog shows the purchased state.
	setImageView(imgV_Btn_Full, background, R.drawable.btn_full_version, ratio, 0*display.widthPixels, (int)(0.2*display.heightPixels));
	imgV_Btn_Full.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			show_InApp_Purchase_Dialog();
		}
	});
}

	@Override
	public void onDestroy(){ 
		// mAdView was assigned only in the ad branch of onCreate, so it is destroyed under the
		// same test.
		if (purchased_full != 1)
			mAdView.destroy();
		dbManager.close();
		// mServiceConn is a field initializer, so this test always passes and the bind from
		// onCreate is always undone.
		if (mServiceConn != null) 
		{
			unbindService(mServiceConn);
		}
		System.gc();
	    super.onDestroy();
	}
	
	//////////////////////////////// FullBannerMode ////////////////////////////////
	public void requestNewInterstitial()
	{   
	    // Each call builds a fresh request with the emulator as a test device and starts a new
	    // interstitial load.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	    interest.loadAd(adRequest);
	}
	//////////////////////////////// FullBannerMode ////////////////////////////////
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}
	
	/**
	 * Looks up the loading overlay and starts the poll 500 ms later; the handler reads
	 * background_Loading, so this lookup must come first.
	 */
	public void setLoading() 
	{
		background_Loading = (RelativeLayout) findViewById(R.id.loading);
		handler.sendEmptyMessageDelayed(0, 500L);
	}

	/**
	 * Each message is one poll tick. Without ads it hides the loading cover at once; with ads it
	 * keeps re-posting every 500 ms until the interstitial is loaded or load_flag turns true.
	 */
	private Handler handler = new Handler() { 
	        @Override
	        public void handleMessage(android.os.Message msg) { 
	        	if (purchased_full == 1)
	        		background_Loading.setVisibility(View.INVISIBLE);
	        	
	        	else
	        	{
	        		if (load_flag == false)
	        		{
						if (interest.isLoaded())
						{
							background_Loading.setVisibility(View.INVISIBLE);
						}
						else
						{
							// While the interstitial is still loading, another tick is queued, so
							// the cover stays up for as long as loading lasts.
							handler.sendEmptyMessageDelayed(0, 500L);
						}
	        		}
	        	}
	        }
	};
	
	@Override
	public void onBackPressed() {         // 창닫을때 팝업 띄우기!!!
		// Back never leaves directly; it only opens the exit dialog.
		show_Exit_Dialog();
	}
	
	public void show_Exit_Dialog()
	{
		// The dialog is rebuilt on each open, so the previous buttons and listeners are dropped
		// first.
		layout_Dialog.removeAllViews();
		
		ImageView imgV_Dialog = new ImageView(this);
		int[] Size = getResourceSize(R.drawable.bg_quit, ratio[0], ratio[1]);
		// Centered: x = (width − image width) / 2, e.g. (1280 − 800) / 2 = 240 px.
		setImageView(imgV_Dialog, layout_Dialog, R.drawable.bg_quit, ratio, (int)((display.widthPixels-Size[0])*0.5), (int)((display.heightPixels*0.5 - Size[1]*0.5)));
		
		ImageView img_btn_positive = new ImageView(this);
		img_btn_positive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.gc();
				// Quitting ends the process after finishing, rather than returning to an earlier
				// activity.
				System.exit(0);
			}
		});
		setImageView(img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio, (int)(0.52*display.widthPixels), (int)(0.75*display.heightPixels));
		
		ImageView img_btn_negative = new ImageView(this);
		img_btn_negative.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Only the overlay is hidden; with ads on, a new interstitial is requested for the
				// next time the dialog opens.
				if (purchased_full != 1) requestNewInterstitial();
					background_Dialog.setVisibility(View.INVISIBLE);
				}
		});
		Size = getResourceSize(R.drawable.btn_no, ratio);
		// The negative button sits left of center: x = 0.48 × width − its own width, mirroring the
		// positive button at 0.52 × width.
		setImageView(img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio, (int)(0.48*display.widthPixels - Size[0]), (int)(0.75*display.heightPixels));
		
		ImageView img_btn_rate = new ImageView(this);
		img_btn_rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens this app's store listing through a market URI; the platform picks the
				// handler.
				Uri uri = Uri.parse("market://details?id=com.drarotra.cleanhouse");
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
				}
		});
		setImageView(img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio, (int)(0.52*display.widthPixels), (int)(0.11*display.heightPixels));

		Size = getResourceSize(R.drawable.btn_resume, ratio);
		ImageView img_btn_resume = new ImageView(this);
		img_btn_resume.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					background_Dialog.setVisibility(View.INVISIBLE);
				}
		});
		setImageView(img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio, (int)(0.48*display.widthPixels - Size[0]), (int)(0.11*display.heightPixels));
		
		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
		final ImageView[] img_btn_app = new ImageView[2];
		img_btn_app[0] = new ImageView(this);
		// Both promotion icons are placed using icon_cleanhouse's size, not the size of the icon
		// actually drawn.
		setImageView(img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio, (int)(0.53*display.widthPixels), (int)((display.heightPixels - Size[1])*0.4));
		img_btn_app[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.weddingsalon");
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
				}
		});

		
		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
		img_btn_app[1] = new ImageView(this);
		setImageView(img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio, (int)(0.47*display.widthPixels - Size[0]), (int)((display.heightPixels - Size[1])*0.4));
		img_btn_app[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.dew");
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
				}
		});
		
		// The overlay is shown first, and an already loaded interstitial is then shown over it.
		background_Dialog.setVisibility(View.VISIBLE);
		if (purchased_full != 1)
		if (purchased_full != 1)
		if (interest.isLoaded()) 
		{
			interest.show();
		}
	}
	
	/**
	 * Only slot 0 is filled, with the SIM's ISO country code; slot 1 stays null.
	 */
	private String[] getUserInfo () {
		String[] userInfo = new String[2];
		
		TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		userInfo[0] =  tm.getSimCountryIso();

		return userInfo;
	}
	
	/**
	 * First-run seeding: each row is inserted and its flag then set, leaving the purchase flag and
	 * status at 0.
	 */
	private void setUserInfo() {

		String[] userInfo = getUserInfo();
		dbManager.insert("insert into COUNTRY_CODE (country_code) values('" + userInfo[0] + "');");
		dbManager.update("update COUNTRY_CODE set flag  = 1 where country_code = '" + userInfo[0] + "';");
		dbManager.insert("insert into PURCHASE_FULL (purchase_full) values('PURCHASE_FULL');");
		dbManager.update("update PURCHASE_FULL set flag  = 0 where purchase_full = 'PURCHASE_FULL';");
		dbManager.insert("insert into STATUS (status) values('STATUS');");
		dbManager.update("update STATUS set flag  = 0 where status = 'STATUS';");
	}
	
	/////////////////// 광고 아닌 custom 대화창 //////////////
	
	private void showDialog() {
		// The four lists are read in parallel, and entries with the same index describe one app;
		// the last entry of each list is the one shown.
		List<String> list_appName = dbManager.get_AppNames();
		List<String> list_icons = dbManager.get_Icon_More();
		final List<String> list_url = dbManager.get_StoreUrl();
		List<String> list_appName_Short = dbManager.get_appname_Short();
		
		background_Custom_Dialog.setVisibility(View.VISIBLE);
		
		// Every dimension scales with the display width, e.g. at 1280 px the dialog is 1024 × 537
		// px.
		RLParams = getRLParams((int)(display.widthPixels*(0.8)), (int)(display.widthPixels*(0.42)), RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
		custom_Dialog.setLayoutParams(RLParams);
		custom_Dialog.setBackgroundColor(Color.WHITE);
		custom_Dialog.setBackgroundResource(R.drawable.border_w);
		
		TextView txt = (TextView) findViewById(R.id.txt_Dialog);
		txt.setGravity(Gravity.CENTER);
		RLParams = getRLParams((int)(display.widthPixels*(0.35)), (int)(display.widthPixels*(0.35)), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		RLParams.leftMargin = (int)(display.widthPixels*0.02);
		RLParams.topMargin = (int)(display.widthPixels*0.02);
		ImageView imgV = (ImageView) findViewById(R.id.imgV_Dialog);
		imgV.setScaleType(ScaleType.FIT_XY);
		imgV.setLayoutParams(RLParams);
		
		// The short app name sits under the 0.35-width icon, starting at 0.365 × width so it
		// clears the icon and its 0.02 margin.
		FontFitTextView txt_AppName = new FontFitTextView(this, "height", (int)(display.widthPixels*(0.025)));
		RLParams = getRLParams((int)(display.widthPixels*(0.35)), (int)(display.widthPixels*(0.05)), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		RLParams.leftMargin = 0;
		RLParams.topMargin = (int)(display.widthPixels*(0.365));
		custom_Dialog.addView(txt_AppName, RLParams);
		txt_AppName.setSingleLine();
		txt_AppName.setGravity(Gravity.CENTER);
		txt_AppName.setTextColor(Color.BLACK);
		
		RLParams = getRLParams((int)(display.widthPixels*(0.37)), (int)(display.widthPixels*(0.2)), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		RLParams.leftMargin = (int)(display.widthPixels*(0.4));
		RLParams.topMargin = (int)(display.widthPixels*(0.05));
		txt.setLayoutParams(RLParams);
		
		Button btn1 = (Button) findViewById(R.id.button1);
		Button btn2 = (Button) findViewById(R.id.button2);
		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				background_Custom_Dialog.setVisibility(View.INVISIBLE);
				}
		});
		
		RLParams = getRLParams((int)(display.widthPixels*(0.2)), (int)(display.widthPixels*(0.1)), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int)(display.widthPixels*(0.38));
		RLParams.bottomMargin = (int)(display.widthPixels*(0.02));
		btn1.setLayoutParams(RLParams);
		
		RLParams = getRLParams((int)(display.widthPixels*(0.2)), (int)(display.widthPixels*(0.1)), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int)(display.widthPixels*(0.59));
		RLParams.bottomMargin = (int)(display.widthPixels*(0.02));		
		btn2.setLayoutParams(RLParams);
		
		// Fewer than three stored names, as after an empty or failed download, falls back to a
		// built-in promotion with a fixed drawable and store link.
		if (list_appName.size() < 3) 
		{
			txt.setText("Clean Model Salon\n\nLet's play and have fun!");
			imgV.setImageResource(R.drawable.logo_android_model_salon_clean);
			txt_AppName.setText("Clean Model Salon");
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Uri uri = Uri.parse("market://details?id=com.drarotra.cleanmodelsalon");
					Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent_uri);
					background_Custom_Dialog.setVisibility(View.INVISIBLE);
					}
			});
		}
		
		else 
		{
			// Shows the last stored app. Its icon is loaded from internal storage by file name
			// through getImageBitmap.
			txt.setText(list_appName.get(list_appName.size()-1) + "\n\nLet's play and have fun!");
			
			imgV.setImageBitmap(getImageBitmap(this, list_icons.get(list_icons.size()-1)));
			txt_AppName.setText(list_appName_Short.get(list_appName_Short.size()-1));
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The URL list is read when the button is clicked, which is why list_url is
					// final.
					Uri uri = Uri.parse(list_url.get(list_url.size()-1));
					Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent_uri);
					background_Custom_Dialog.setVisibility(View.INVISIBLE);
					}
			});
		}
	}
	
	/////////////////// 광고 아닌 custom 대화창 ///////////////////
	public void show_InApp_Purchase_Dialog()
	{
		layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
		
		int[] Size = getResourceSize(R.drawable.bg_full_version, ratio);
		ImageView imgV_Bg_InApp = new ImageView(this);
		// Views are added on every open and removed only after a purchase click, so repeated opens
		// stack new copies over the old ones.
		setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio, (int)(0.5*display.widthPixels - 0.5*Size[0]), (int)(0.5*display.heightPixels - 0.5*Size[1]));
		
		ImageView imgV_Btn_Close = new ImageView(this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio, (int)(0.7*display.widthPixels), (int)(0.705*display.heightPixels));
		imgV_Btn_Close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				}
		});
		
		Size = getResourceSize(R.drawable.btn_price_full_sale, ratio);
		ImageView imgV_Btn_Full = new ImageView(this);
		// With the full version, the button shows the purchased image and gets no listener.
		if (purchased_full == 1)
		{
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio, (int)(0.5*display.widthPixels - 0.5*Size[0]), (int)(0.275*display.heightPixels));
		}
		
		else
		{
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio, (int)(0.5*display.widthPixels - 0.5*Size[0]), (int)(0.275*display.heightPixels));
			imgV_Btn_Full.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The overlay is hidden and cleared right away; the purchase result arrives
					// later in onActivityResult.
					Buy("full_version");
					layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
					layout_InApp_Purchase_Dialog.removeAllViews();
				}
			});
		}
	}
	
	/**
	 * Keeps mService in step with the binding: set on connect, cleared on disconnect.
	 */
	ServiceConnection mServiceConn = new ServiceConnection() { 
		@Override 
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}
		
		@Override 
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};
	
	/**
	 * Requests a buy intent for an in-app item using billing API version 3 and launches it. Any
	 * exception, from the service call or the launch, is caught and printed.
	 */
	public void Buy(String id_item)
	{
		try {
			PendingIntent pendingIntent;
            
			try {
				pendingIntent = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test").getParcelable("BUY_INTENT");
				
				// Request code 1001 is what onActivityResult checks for before treating the result
				// as a purchase.
				startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));

			} catch (RemoteException e) {
				e.printStackTrace();
			}
			
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}
	
	/**
	 * Lists owned in-app items and consumes each one by its purchase token. It changes no local
	 * flag, so purchased_full is driven only by setBuy.
	 */
	public void AlreadyPurchaseItems()
	{
		try {
			Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
			
			int response;
			try {
				response = ownedItems.getInt("RESPONSE_CODE");
				
				// A response code of 0 is the only case where the owned-item list is read.
				if (response == 0) 
				{
					ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
					String[] tokens = new String[purchaseDataList.size()];
					
					for (int i = 0; i < purchaseDataList.size(); ++i) 
					{ 
						final String purchaseData = purchaseDataList.get(i); 
						// Each entry is a JSON string whose purchaseToken field is passed to
						// consumePurchase.
						final JSONObject jo = new JSONObject(purchaseData); 
						tokens[i] = jo.getString("purchaseToken");
						response = mService.consumePurchase(3, getPackageName(), tokens[i]); // 충전 즉시
					}
				}
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		System.out.println("requestCode : "+requestCode);
		System.out.println("resultCode : "+resultCode);
		
		// Cancelled or failed flows and other request codes are ignored.
		if (requestCode == 1001 && resultCode == RESULT_OK)
		{
			// setBuy runs only when IabHelper did not handle the result; a handled result leaves
			// the stored flag as it was.
			if(!mHelper.handleActivityResult(requestCode, resultCode, data)) {
              super.onActivityResult(requestCode, resultCode, data);
              setBuy();
			}
		}
	}
	
	/**
	 * Persists the purchase, reads the flag back so the field matches the database, and redraws
	 * the menu.
	 */
	public void setBuy()
	{
		dbManager.update("update PURCHASE_FULL set flag  = 1 where purchase_full = 'PURCHASE_FULL';");
		purchased_full = dbManager.getPurchaseFullFlag();
		setViews();
	}
	
	public void getIcons()
	{
		// The list is downloaded at most once per day; on other launches the dialog is built from
		// rows already stored.
		if (compare_Date() == true)
		{
			// Old rows are cleared before the download, so showDialog falls back to the built-in
			// promotion if the fetch yields nothing.
			dbManager.removeIcons();
			
			String s = "http://apps.example/ws.php?act=app_list";
			
			getData(s);
			Log.d("g", "g");
		}
		
		else
		{
			m_icon_complete = true;
			showDialog(); ////////////////////////////////// 두번 이상 부터는 그냥 DB에 저장된 icon 페이지를 보여줌 !!!
		}
	}
	
	public int check_Date()
	{
        Calendar c = Calendar.getInstance();
        // Encodes the date as one sortable int, year × 10000 + month × 100 + day; Calendar months
        // start at 0, hence the + 1.
        int date=c.get(Calendar.YEAR)*10000+(c.get(Calendar.MONTH)+1)*100+c.get(Calendar.DATE);
        
        return date;
	}
	
	/**
	 * Returns true, and stores today, when today's value is greater than the stored one.
	 */
	public boolean compare_Date()
	{
		boolean bool = false;
		
		int pre_date = dbManager.getDate_Flag_1();
		if (pre_date == 0)
		{
			// Seeding with today − 1 makes the first comparison true, so the first launch always
			// downloads.
			dbManager.insert("insert into DATE_S (name, date) values('curr_date', '" + (check_Date()-1) + "');");
			pre_date = dbManager.getDate_Flag_1();
		}
		
		int cur_date = check_Date();
		
		// Any later day gives a positive difference, even across a month or year boundary where
		// the jump is more than 1.
		if (cur_date - pre_date >= 1)
		{
			bool = true;
			dbManager.update("update DATE_S set date  = '" + cur_date + "' where name = 'curr_date';");
		}
		Log.d("date", String.valueOf(pre_date) + ", " + String.valueOf(check_Date()) + String.valueOf(bool));
		
		return bool;
	}
	
	
	/**
	 * Runs the download and parsing off the main thread; onPostExecute then shows the dialog on
	 * the main thread.
	 */
	public void getData(String url) 
	{
		class GetDataJSON extends AsyncTask<String, Void, String>  
		{
			private String count;
            
            @Override
            protected String doInBackground(String... params)
			{
            	
                String uri = params[0];
     
                BufferedReader bufferedReader = null;
                
				try {
					URL url = new URL(uri);
					HttpURLConnection con = (HttpURLConnection) url.openConnection();
					StringBuilder sb = new StringBuilder();
					// The whole response is read line by line into sb before any parsing.
					bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
					
					String json;
					while((json = bufferedReader.readLine())!= null) {
						sb.append(json+"\n");
					}
					bufferedReader.close();
					con.disconnect();
     
				
					try {
						// The root object must hold total_cnt and a list array. A parse error is
						// caught here, so the icon loop still runs over whatever listItem already
						// held.
						JSONObject root = new JSONObject(sb.toString().trim());
						count = root.getString("total_cnt");
						JSONArray ja = root.getJSONArray("list");
     
						for(int i=0; i<ja.length(); i++){
							JSONObject jo = ja.getJSONObject(i);
							String txt1 = jo.getString("app_name");
							String txt2 = jo.getString("url_playstore");
							String txt3 = jo.getString("app_name_short");
							String txt4 = jo.getString("icon_url");
							
							// This app's own entry is skipped so it never promotes itself.
							if (!(txt1.equals("Clean House2"))) listItem.add(new ListItem(txt1, txt2, txt3, txt4));
       
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
    
					// keep only the last three entries of the list
					for (int index = Math.max(0, listItem.size()-3); index < listItem.size(); index++)
					{
						// index is the position in listItem, so with five items the stored files
						// are app2.png to app4.png.
						String txt1 = listItem.get(index).getData(0);
						String txt2 = listItem.get(index).getData(1);
						String txt3 = listItem.get(index).getData(2);
						String urldisplay1 = listItem.get(index).getData(3);
						Bitmap mIcon1 = null;
						String name1 = "";
						try {
							// try-with-resources closes the icon stream even when decoding fails.
							try (java.io.InputStream icon = new java.net.URL(urldisplay1).openStream()) {
								mIcon1 = BitmapFactory.decodeStream(icon);
							}
							name1 = "app" + String.valueOf(index) + ".png";
							
							// The PNG file name is what showDialog later passes to getImageBitmap.
							saveToInternalSorage(getApplicationContext(), mIcon1, name1);
						} catch (Exception e) {
							Log.e("Error", "image download error");
							Log.e("Error", String.valueOf(e.getMessage()));
							e.printStackTrace();
						}

						// server values are quoted for SQL
						dbManager.insert("insert into ICON_LIST (app_name, playstore_url, app_name_short, icon_name) values('" 
								+ txt1.replace("'", "''") + "', '" + txt2.replace("'", "''") + "', '" + txt3.replace("'", "''") + "', '" + name1 + "');");
					}
					
					// The trimmed response is returned only as a non-null marker; onPostExecute
					// ignores its value.
					return sb.toString().trim();
					
				} catch(Exception e) {
					// On a network or other failure null is returned, but onPostExecute still
					// shows the dialog from whatever is stored.
					return null;
				}
            }
            
            @Override
            protected void onPostExecute(String s) 
            { 
        	    // Runs on the main thread, so showDialog can touch views here.
        	    m_icon_complete = true;
            	showDialog();
            }
		}
		
		// An AsyncTask runs only once, so each getData call creates a new task.
		GetDataJSON g = new GetDataJSON();
        g.execute(url);
	}
}
