package com.drarotra.cleanhouse;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Kitchen level screen: a 75-second countdown, a score shown out of complete_Cnt, a hint overlay,
 * and ads unless the full purchase flag is 1.
 */
public class Kitchen extends SharingPanda{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kitchen);

		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Database version 1.
		dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);

		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		bindService(intent, mServiceConn, BIND_AUTO_CREATE);

		// Public license key is kept in the string resources
		String base64EncodedPublicKey = getString(R.string.app_license_key);
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set this to false).
		mHelper.enableDebugLogging(true);

		// Start setup. This is asynchronous and the specified listener will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

			// This runs after startSetup returns, so the purchased_full read below comes from the
			// stored flag, not from this check.
			public void onIabSetupFinished(IabResult result) 
			{
				if (!result.isSuccess()) {
					// Setup failed; purchases are still checked below.
				}

				// Called whether or not setup succeeded.
				AlreadyPurchaseItems();


			}
		});

		purchased_full = dbManager.getPurchaseFullFlag();
		// Get  Display Metrics
		display = getDisplaySpec();
		// Get Original Resource Size and Convert to App's Screen Size
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);

		// Add Ad Banner
		ads_height = 0;

		// When the flag is 1, mAdView and interest are never assigned here and stay null.
		if (purchased_full != 1)
		{
			mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					// Retries with the same request immediately on every failure, for as long as
					// loads keep failing.
					mAdView.loadAd(adRequest);
				}
			});
			mAdView.loadAd(adRequest);

			DisplayMetrics metrics = getResources().getDisplayMetrics();
			// The 32 dp banner height in pixels; at density 2.0 that is 64 px. It stays 0 for the
			// full version, so the hint overlay and hint button lose the banner offset.
			ads_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, metrics);


			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);

			interest = new InterstitialAd(this);		
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));
			interest.setAdListener(new AdListener() {

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);

					requestNewInterstitial();
				}

				@Override
				public void onAdClosed() 
				{


				}

			});


			// Load the first interstitial
			requestNewInterstitial();
		}

		//Background Music
		back_Mp= MediaPlayer.create(this, R.raw.candy_valley_short);
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.setLooping(true);

		// Prepare Sound Effect
		sound_Effect = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
		sound_Effect.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool soundPool, int sampleId,	int status) {
				// Plays sound_Src on every load completion, ignoring sampleId and status.
				sound_Effect.play(sound_Src, 0.05f, 0.05f, 1, 0, 1f);
			}
		});

		// Check SPK Flag
		if (dbManager.getSpkFlag() == 0)
		{
			btn_spk_flag = false;

		}else{

			btn_spk_flag = true;

		}

		back_Mp.start();

		// Find Layout by Layout ID
		layout_Background_Original = (RelativeLayout) findViewById(R.id.layout_Background_Original);
		layout_Background = (RelativeLayout) findViewById(R.id.layout_Background);
		layout_Character = (RelativeLayout) findViewById(R.id.layout_Character);
		layout_Buttons = (RelativeLayout) findViewById(R.id.layout_Buttons);
		layout_ScrollV = (LinearLayout) findViewById(R.id.layout_scrollV);
		layout_Top_Buttons = (RelativeLayout) findViewById(R.id.layout_Top_Buttons);

		// Setting Background Dialog
		background_Dialog = (RelativeLayout) findViewById(R.id.background_Dialog);
		background_Dialog.setVisibility(View.INVISIBLE);
		layout_Dialog = new RelativeLayout(this);
		
		RLParams = getRLParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		background_Dialog.addView(layout_Dialog, RLParams);
		background_Dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Consumes clicks so they don't reach the views underneath.

			}
		});

		layout_InApp_Purchase_Dialog = (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
		layout_InApp_Purchase_Dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Consumes clicks so they don't reach the views underneath.

			}
		});

		layout_Face = new RelativeLayout(this);



		setViews();

		imgV_Hint = new ImageView(this);

		// Hint overlay, hidden until the hint button is pressed
		if (purchased_full == 1){
			// Same spot in both branches; only the drawable and the banner offset differ.
			setImageView(imgV_Hint, layout_Buttons, R.drawable.kitchen_clean_full,ratio,display.widthPixels*0,0);
		}
		else {
			setImageView(imgV_Hint, layout_Buttons, R.drawable.kitchen_clean,ratio,display.widthPixels*0,ads_height);
		}
		
		// Clears the drawable after placement, so nothing shows until the hint button sets it
		// again.
		imgV_Hint.setImageResource(0);


		// Home Button
		ImageView imgV_Btn_Home = new ImageView(this);
		// Positions are fractions of the screen; on 1080×1920 this is (12, 1632).
		setImageView(imgV_Btn_Home, layout_Buttons, R.drawable.btn_home,ratio,(int)(display.widthPixels*0.012),(int)(display.heightPixels*0.85));
		imgV_Btn_Home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing before starting Main leaves no kitchen instance to return to with
				// Back.
				finish();
				System.gc();
				Intent intent_Bedroom;
				intent_Bedroom = new Intent(Kitchen.this, Main.class);						
				startActivity(intent_Bedroom);
			}
		});

		ImageView imgV_Bg_Score = new ImageView(this);
		setImageView(imgV_Bg_Score,layout_Buttons,R.drawable.bg_score,ratio,(int)(display.widthPixels*0.1),(int)(display.heightPixels*0.88));
		int[] Size = getResourceSize(R.drawable.bg_score,ratio);
		txt_Score = new FontFitTextView(Kitchen.this,"height",(int)(Size[1]*0.47));
		RLParams = getRLParams((ViewGroup.LayoutParams.WRAP_CONTENT),(int)(Size[1]*0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// With ALIGN_PARENT_RIGHT, the right edge lands at 0.1 × width plus half the score
		// background width. Example: width 1080, Size[0] 200 gives 972 − 100 = 872, so the right
		// edge is 208 px from the left.
		RLParams.rightMargin = (int) (display.widthPixels*0.9-Size[0]*0.50);
		RLParams.bottomMargin = (int) (display.heightPixels*0.88+Size[1]*0.10);
		layout_Buttons.addView(txt_Score,RLParams);
		txt_Score.setText(String.valueOf(total_Item_Ctn));
		txt_Score.setSingleLine();
		txt_Score.setTextColor(Color.BLACK);
		txt_Score.setGravity(Gravity.CENTER);

		Size = getResourceSize(R.drawable.bg_score,ratio);
		FontFitTextView txt_Total_Score = new FontFitTextView(Kitchen.this,"height",(int)(Size[1]*0.45));
		RLParams = getRLParams((ViewGroup.LayoutParams.WRAP_CONTENT),(int)(Size[1]*0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Same arithmetic with 0.85: 972 − 170 = 802, so the right edge is 278 px from the left.
		RLParams.rightMargin = (int) (display.widthPixels*0.9-Size[0]*0.85);
		RLParams.bottomMargin = (int) (display.heightPixels*0.88+Size[1]*0.10);
		layout_Buttons.addView(txt_Total_Score,RLParams);
		txt_Total_Score.setText(" / "+String.valueOf(complete_Cnt));
		txt_Total_Score.setSingleLine();
		txt_Total_Score.setGravity(Gravity.CENTER);

		ImageView imgV_Time_Bg = new ImageView(this);
		setImageView(imgV_Time_Bg,layout_Buttons,R.drawable.bg_time_remaining,ratio,(int)(display.widthPixels*0.27),(int)(display.heightPixels*0.88));
		ImageView imgV_TimeBar_Bg = new ImageView(this);
		setImageView(imgV_TimeBar_Bg,layout_Buttons,R.drawable.bg_time_remaining_bar,ratio,(int)(display.widthPixels*0.325),(int)(display.heightPixels*0.902));

		imgV_Remaining_Bar = new ImageView(this);
		// One thousandth of the width right of its background, about 1 px on a 1080 px screen.
		setImageView(imgV_Remaining_Bar,layout_Buttons,R.drawable.time_remaining,ratio,(int)(display.widthPixels*0.326),(int)(display.heightPixels*0.902));

		// Cart Button
		ImageView imgV_Btn_Cart = new ImageView(this);
		setImageView(imgV_Btn_Cart, layout_Buttons, R.drawable.btn_cart, ratio, (int)(display.widthPixels*0.85),(int)(display.heightPixels*0.85));
		imgV_Btn_Cart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{

				show_InApp_Purchase_Dialog();
			}
		});


		Size = getResourceSize(R.drawable.btn_hint,ratio);
		imgV_Btn_Hint = new ImageView(Kitchen.this);
		// Flush with the right edge, below the banner when one is shown.
		setImageView(imgV_Btn_Hint, layout_Buttons, R.drawable.btn_hint, ratio,display.widthPixels-Size[0],ads_height);
		imgV_Btn_Hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Resets the hint counter and turns the overlay on before setHint runs.
				hint_cnt = 0;
				if (purchased_full == 1)
					imgV_Hint.setImageResource(R.drawable.kitchen_clean_full);
				else
					imgV_Hint.setImageResource(R.drawable.kitchen_clean);

				hint_on = true;
				setHint();
			}
		});

		// A separate decoded copy of the time bar drawable, loaded before the first tick is
		// posted.
		originalBmp =BitmapFactory.decodeResource(this.getResources(), R.drawable.time_remaining);
		// Posted to the main looper, so the first tick runs after onCreate returns.
		handler.sendEmptyMessage(0);

	}

	IabHelper mHelper;
	private InterstitialAd interest;
	AdView mAdView;
	DBManager dbManager;
	DisplayMetrics display;
	IInAppBillingService mService;
	MediaPlayer back_Mp;
	RelativeLayout layout_Background;
	RelativeLayout layout_Character;
	RelativeLayout layout_Buttons;
	LinearLayout layout_ScrollV;
	RelativeLayout layout_Top_Buttons;
	RelativeLayout layout_Background_Original;
	RelativeLayout layout_Dialog;
	RelativeLayout background_Dialog;
	RelativeLayout layout_InApp_Purchase_Dialog;
	RelativeLayout layout_Bubble;
	ImageView imgV_Hint;
	ImageView imgV_Btn_Hint;
	Bitmap originalBmp;
	RelativeLayout.LayoutParams RLParams;
	ImageView imgV_Remaining_Bar;
	FontFitTextView txt_Score;
	RelativeLayout layout_Face;
	float[] ratio;

	ImageView imgV_Broom;
	ImageView imgV_Dust_Pan;
	ImageView imgV_Sponge_Swipe;
	ImageView imgV_Cup_Blue;
	ImageView imgV_Cup_Blue_Floor;
	ImageView imgV_Cup_Yellow;
	ImageView imgV_Cup_Yellow_Floor;
	ImageView imgV_Fork_Floor1;
	ImageView imgV_Spoon_Floor1;
	ImageView imgV_Spoon_Floor2;
	ImageView imgV_Knife_Floor1;
	ImageView imgV_Knife_Drawer_Floor1;
	ImageView imgV_FreezerBox_Floor;
	ImageView imgV_Icecream_Floor;

	/**
	 * mService is null until the service connects and again after it disconnects.
	 */
	ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}
	};

	// Countdown tick: runs every 750 ms while timer_Flag is 0
	private Handler handler = new Handler(){
		public void handleMessage(Message msg){
			// 75 s at 0.75 per tick is 100 ticks; 100 × 750 ms matches 75 s of wall time.
			remain_Time = remain_Time - 0.75f;

			progressBar(length);
			length++;

			// Any nonzero timer_Flag stops the loop, because no further tick is scheduled.
			if (timer_Flag==0){
				handler.sendEmptyMessageDelayed(0, 750);
			}
		}
	};


	/**
	 * Number of items the score counts up to.
	 */
	static final int complete_Cnt = 28;

	/**
	 * The elements of these Boolean arrays start as null, and unboxing one before it is assigned
	 * throws NullPointerException.
	 */
	Boolean[] dirt_Complete = new Boolean[6];
	Boolean glass_Door_Opened;
	Boolean freezerDoorTop_Opened;
	Boolean freezerDoorBottom_Opened;
	Boolean btn_spk_flag;

	Region[] region_Dirt = new Region[6];

	Region region_Drawer1;
	Region region_Drawer2;

	Region region_Cup_White;
	Region region_Cup_Blue;
	Region region_Cup_Yellow;

	Region region_Sponge;
	Region region_Knife;
	Region region_FreezerDoor_Top;
	Region region_FreezerDoor_Bottom;
	Region region_FreezerBox;
	Region region_Laddle;
	Region region_Apple;
	Region region_Strawberry;
	Region region_Milk;
	Region region_Pan;
	Region region_Kettle;
	Region region_Jar_Purple;
	Region region_Jar_Gray;
	Region region_Bowl;
	Region region_Icecream;

	ImageView[] imgV_Dirt = new ImageView[6];

	int _xDelta;
	int _yDelta;
	int ads_height;
	int height;
	int broom_cnt;
	int sponge_cnt;
	int i = 0;
	int length = 1;
	int total_Item_Ctn = 0;
	/**
	 * Seconds; lowered by 0.75 on each tick.
	 */
	float remain_Time = 75f;
	int timer_Flag = 0;
	int hint_cnt = 0;
	int purchased_full;

	/**
	 * Starts as null and is set to true by the hint button; reading it as a boolean before any
	 * assignment throws NullPointerException.
	 */
	Boolean hint_on;
	Boolean drawer1_Opened;
	Boolean drawer2_Opened;
	Boolean spoon_Placed[] = new Boolean[2];
	Boolean fork_Placed[] = new Boolean[2];
	Boolean knife_Placed[] = new Boolean[2];
	Boolean dirt_Removed[] = new Boolean[6];

}
