/*
 * Runs one timed kitchen round. setViews builds the scene, and each loose item becomes a draggable
 * view whose touch listener follows the finger, opens the matching door, drawer or freezer while
 * it hovers, and on release either places the item and scores or snaps it back. Every score goes
 * through total_Item_Ctn, refresh_txt_Score and show_Complete_Dialog, which unlocks the broom
 * after the 22 dragged items, the sponge after four broom cleans, and the success dialog at 28. A
 * Handler tick shrinks the time bar through progressBar until it reaches 100. Touch points are raw
 * top-origin screen coordinates, while views are placed by bottom margins measured against the
 * field height.
 */
package com.drarotra.cleanhouse;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Kitchen level screen: a 75-second countdown, a score shown out of complete_Cnt, a hint overlay,
 * and ads unless the full purchase flag is 1.
 * <p>
 * Kitchen scene. Items lie on the floor and are dragged back to their places; cups, jars and the
 * bowl go behind sliding glass doors. Cutlery goes into drawers, and food and the freezer box go
 * behind freezer doors. Dirt is cleaned with the broom or the sponge. Each successful drop adds
 * one to total_Item_Ctn.
 */
public class Kitchen extends SharingPanda{

	/**
	 * Builds the screen in an order the later steps depend on. The database and purchase flag come
	 * first because the flag decides whether ads exist and how tall the scene is. Display metrics
	 * and ratio follow, since every setImageView call needs them, and then ads_height, which
	 * setViews reads. After that come the scene, the overlay buttons and the bitmap that the timer
	 * crops. Only then is the first tick queued.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kitchen);

		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();

		// Fullscreen matters here: touch handlers compare raw screen coordinates with regions
		// measured from the top of the scene, so a status bar would shift every hit test.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This database holds the purchase flag, the sound flag and the level status that
		// show_Complete_Dialog raises to 2.
		dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);

		// Binding is asynchronous. mService stays null until mServiceConn.onServiceConnected runs,
		// so billing calls made before that end inside their catch blocks.
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		bindService(intent, mServiceConn, BIND_AUTO_CREATE);

		// Public license key is kept in the string resources
		String base64EncodedPublicKey = getString(R.string.app_license_key);
		// mHelper supplies the setup callback below and is asked first in onActivityResult whether
		// it handles a purchase result.
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set this to false).
		mHelper.enableDebugLogging(true);

		// Start setup. This is asynchronous and the specified listener will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

			public void onIabSetupFinished(IabResult result) 
			{
				if (!result.isSuccess()) {
					// Setup failed; purchases are still checked below.
				}

				// Runs after setup whether or not it succeeded, so owned items are consumed at
				// each launch, provided mService has been bound by then.
				AlreadyPurchaseItems();


			}
		});

		// A value of 1 means the full version is owned. Any other value turns on the banner and
		// interstitial and shortens the scene by ads_height.
		purchased_full = dbManager.getPurchaseFullFlag();
		// Get  Display Metrics
		display = getDisplaySpec();
		// Get Original Resource Size and Convert to App's Screen Size
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);

		// Add Ad Banner
		ads_height = 0;

		// mAdView and interest are only created in this branch, so every later use of them is
		// guarded by the same purchased_full != 1 test, or follows setBuy.
		if (purchased_full != 1)
		{
			mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			// Each failed banner load asks again at once with the same request, so loading keeps
			// retrying for as long as it fails.
			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					mAdView.loadAd(adRequest);
				}
			});
			mAdView.loadAd(adRequest);

			DisplayMetrics metrics = getResources().getDisplayMetrics();
			// The banner strip is 32 dp tall. On a density 3.0 screen that is 96 px, and setViews
			// subtracts this from heightPixels to get the scene height.
			ads_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, metrics);


			// The banner takes the full width and ads_height, centred horizontally on the bottom
			// edge, under the scene, which is anchored to the top.
			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);

			interest = new InterstitialAd(this);		
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));
			// A failed interstitial load requests a new one straight away, so an ad may be ready
			// whenever show_Exit_Dialog or showDialog_S checks isLoaded.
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
		// Music loops at a fifth of full volume. onWindowFocusChanged starts and pauses it
		// according to btn_spk_flag.
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.setLooping(true);

		// Prepare Sound Effect
		sound_Effect = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
		// Each time a sample finishes loading, sound_Src is played at a very low volume.
		sound_Effect.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool soundPool, int sampleId,	int status) {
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

		if (btn_spk_flag)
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
		// background_Dialog is the shared overlay for the exit and result dialogs. layout_Dialog
		// inside it is cleared and refilled by show_Exit_Dialog and showDialog_S.
		background_Dialog.setVisibility(View.INVISIBLE);
		layout_Dialog = new RelativeLayout(this);
		
		RLParams = getRLParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		background_Dialog.addView(layout_Dialog, RLParams);
		// The empty listener makes the overlay clickable, so touches on it stop there while a
		// dialog is shown.
		background_Dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Consumes clicks so they don't reach the views underneath.

			}
		});

		// The purchase panel is filled only when show_InApp_Purchase_Dialog runs. The empty click
		// listener below keeps taps from reaching the scene.
		layout_InApp_Purchase_Dialog = (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
		layout_InApp_Purchase_Dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Consumes clicks so they don't reach the views underneath.

			}
		});

		layout_Face = new RelativeLayout(this);



		// Needs display, ratio, purchased_full and ads_height, all set above.
		setViews();

		imgV_Hint = new ImageView(this);

		// Hint overlay, hidden until the hint button is pressed
		if (purchased_full == 1){
			// Without ads the overlay sits at the bottom edge. With ads it is raised by ads_height
			// so it lines up with the shortened scene.
			setImageView(imgV_Hint, layout_Buttons, R.drawable.kitchen_clean_full,ratio,display.widthPixels*0,0);
		}
		else {
			setImageView(imgV_Hint, layout_Buttons, R.drawable.kitchen_clean,ratio,display.widthPixels*0,ads_height);
		}
		
		// The view keeps the place it was given above but shows nothing until the hint button sets
		// the image again.
		imgV_Hint.setImageResource(0);


		// Home Button
		ImageView imgV_Btn_Home = new ImageView(this);
		setImageView(imgV_Btn_Home, layout_Buttons, R.drawable.btn_home,ratio,(int)(display.widthPixels*0.012),(int)(display.heightPixels*0.85));
		imgV_Btn_Home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The activity is finished before Main starts, so returning from Main does not
				// resume this round.
				finish();
				System.gc();
				Intent intent_main;
				intent_main = new Intent(Kitchen.this, Main.class);						
				startActivity(intent_main);
			}
		});

		ImageView imgV_Bg_Score = new ImageView(this);
		setImageView(imgV_Bg_Score,layout_Buttons,R.drawable.bg_score,ratio,(int)(display.widthPixels*0.1),(int)(display.heightPixels*0.88));
		int[] Size = getResourceSize(R.drawable.bg_score,ratio);
		txt_Score = new FontFitTextView(Kitchen.this,"height",(int)(Size[1]*0.47));
		RLParams = getRLParams((ViewGroup.LayoutParams.WRAP_CONTENT),(int)(Size[1]*0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// With ALIGN_PARENT_RIGHT the text's right edge is at width minus rightMargin, which is
		// 0.1 of the width plus half the score background. Example: 1920 px wide and a 200 px
		// background gives a right edge at 192 + 100 = 292 px, the middle of the background.
		RLParams.rightMargin = (int) (display.widthPixels*0.9-Size[0]*0.50);
		RLParams.bottomMargin = (int) (display.heightPixels*0.88+Size[1]*0.10);
		layout_Buttons.addView(txt_Score,RLParams);
		txt_Score.setText(String.valueOf(total_Item_Ctn));
		txt_Score.setSingleLine();
		txt_Score.setTextColor(Color.BLACK);
		txt_Score.setGravity(Gravity.CENTER);

		Size = getResourceSize(R.drawable.bg_score,ratio);
		// The fixed " / 28" label sits just right of the live count. Its right edge is at 0.1 of
		// the width plus 0.85 of the background, which is 362 px in the same example.
		FontFitTextView txt_Total_Score = new FontFitTextView(Kitchen.this,"height",(int)(Size[1]*0.45));
		RLParams = getRLParams((ViewGroup.LayoutParams.WRAP_CONTENT),(int)(Size[1]*0.8), RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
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
		// This bar is resized and given a new cropped bitmap by progressBar on each tick.
		setImageView(imgV_Remaining_Bar,layout_Buttons,R.drawable.time_remaining,ratio,(int)(display.widthPixels*0.326),(int)(display.heightPixels*0.902));

		// Cart Button
		ImageView imgV_Btn_Cart = new ImageView(this);
		setImageView(imgV_Btn_Cart, layout_Buttons, R.drawable.btn_cart, ratio, (int)(display.widthPixels*0.85),(int)(display.heightPixels*0.85));
		imgV_Btn_Cart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{

				// Opening the purchase panel also pauses the countdown.
				show_InApp_Purchase_Dialog();
			}
		});


		Size = getResourceSize(R.drawable.btn_hint,ratio);
		imgV_Btn_Hint = new ImageView(Kitchen.this);
		// Size[0] is the button's width, so this left margin puts the button flush with the right
		// edge, raised by ads_height above the banner.
		setImageView(imgV_Btn_Hint, layout_Buttons, R.drawable.btn_hint, ratio,display.widthPixels-Size[0],ads_height);
		imgV_Btn_Hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Resets the blink count and shows the overlay, then hands over to setHint, which
				// toggles it every 500 ms.
				hint_cnt = 0;
				if (purchased_full == 1)
					imgV_Hint.setImageResource(R.drawable.kitchen_clean_full);
				else
					imgV_Hint.setImageResource(R.drawable.kitchen_clean);

				hint_on = true;
				setHint();
			}
		});

		// The full-length bar is decoded once. progressBar crops a shorter copy of it on every
		// tick.
		originalBmp =BitmapFactory.decodeResource(this.getResources(), R.drawable.time_remaining);
		// The first tick is posted, not run inline, so it arrives after onCreate returns, once
		// originalBmp and imgV_Remaining_Bar exist.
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
	/**
	 * A scratch params object reused by onCreate, setViews, the animation methods, progressBar and
	 * setBuy. Its value only holds meaning right after it is assigned.
	 */
	RelativeLayout.LayoutParams RLParams;
	ImageView imgV_Remaining_Bar;
	FontFitTextView txt_Score;
	RelativeLayout layout_Face;
	/**
	 * Scale factors from getLayoutSizeRatio for bg_main, passed to every size and placement
	 * helper. Index 0 and index 1 are passed separately where the helper takes them one by one.
	 */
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
	 * Keeps mService in step with the binding. It is null before connection and after a
	 * disconnect, and Buy and AlreadyPurchaseItems depend on it being set.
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
			// 75 seconds split into 100 ticks of 0.75 s. After the hundredth tick remain_Time is
			// exactly 0, the same moment progressBar gets 100.
			remain_Time = remain_Time - 0.75f;

			// length is passed before it is raised, so the first tick draws percent 1 and the
			// hundredth draws 100.
			progressBar(length);
			length++;

			// Setting timer_Flag to 1 stops the chain after the tick already in the queue. Code
			// that resumes it, such as the purchase panel's close button, clears the queue before
			// posting again.
			if (timer_Flag==0){
				handler.sendEmptyMessageDelayed(0, 750);
			}
		}
	};


	/**
	 * 22 drag items plus 6 dirt patches (four broom, two sponge) make 28.
	 */
	static final int complete_Cnt = 28;

	/**
	 * Indexed like imgV_Dirt. Set true when a clean animation starts, so the same patch is never
	 * triggered twice while the tool is dragged over it.
	 */
	Boolean[] dirt_Complete = new Boolean[6];
	/**
	 * One flag for all six glass doors. A cup or jar handler can open a door only while this is
	 * false, and each handler closes its own door when the finger leaves or lifts.
	 */
	Boolean glass_Door_Opened;
	Boolean freezerDoorTop_Opened;
	Boolean freezerDoorBottom_Opened;
	Boolean btn_spk_flag;

	/**
	 * Hit areas matching each dirt view's own bounds. Built in setViews from the params that
	 * setImageView returns.
	 */
	Region[] region_Dirt = new Region[6];

	/**
	 * Drop areas for the two cutlery drawers. Spoons use the first and forks the second.
	 */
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

	/**
	 * Entries 0, 1, 4 and 5 are cleaned with the broom, and entries 2 and 3 with the sponge.
	 */
	ImageView[] imgV_Dirt = new ImageView[6];

	int _xDelta;
	int _yDelta;
	int ads_height;
	/**
	 * Scene height in pixels: full heightPixels when purchased, otherwise heightPixels minus
	 * ads_height. Drag handlers and regions convert between top-origin touch points and bottom
	 * margins with it.
	 */
	int height;
	/**
	 * Counts finished broom cleans. show_Complete_Dialog swaps tools at 4 and then raises it to 5,
	 * so the swap runs only once.
	 */
	int broom_cnt;
	/**
	 * Counts finished sponge cleans. The sponge hides when it reaches 2.
	 */
	int sponge_cnt;
	int i = 0;
	/**
	 * The tick number passed to progressBar as a percentage. It starts at 1 and rises by one per
	 * tick, so it reaches 100 exactly.
	 */
	int length = 1;
	int total_Item_Ctn = 0;
	/**
	 * Seconds left, shown truncated in the result dialog.
	 */
	float remain_Time = 75f;
	/**
	 * 0 lets the Handler keep re-posting. 1 halts it and is set by the purchase panel and
	 * showDialog_S.
	 */
	int timer_Flag = 0;
	/**
	 * Counts blink toggles in setHint. Each tap on the hint button resets it.
	 */
	int hint_cnt = 0;
	int purchased_full;

	/**
	 * These boxed flags start as null. setViews sets the door and placement flags, and the hint
	 * button sets hint_on, before any comparison unboxes them.
	 */
	Boolean hint_on;
	Boolean drawer1_Opened;
	Boolean drawer2_Opened;
	/**
	 * Two slots per drawer. Slot 0 fills first, and the second item dropped goes into slot 1.
	 */
	Boolean spoon_Placed[] = new Boolean[2];
	Boolean fork_Placed[] = new Boolean[2];
	Boolean knife_Placed[] = new Boolean[2];
	Boolean dirt_Removed[] = new Boolean[6];

	/**
	 * Builds or rebuilds the whole scene. It clears both layers and recomputes height and regions,
	 * then adds the empty shelf spots, doors, drawers, the table, the draggable floor items with
	 * their listeners, the dirt patches and the hidden cleaning tools. setBuy calls it again after
	 * a purchase, so it must not depend on state left by an earlier run.
	 */
	public void setViews() {

		// Clearing first lets setBuy rebuild the scene without doubling every view.
		layout_Background.removeAllViews();
		layout_Character.removeAllViews();
		
		Boolean ads;
		// ads is passed to setImageView for the fixed scene pieces. height becomes the scene
		// height used by every region and drag handler.
		if (purchased_full == 1){
			ads = false;
			height = display.heightPixels;
		}else {
			ads = true;
			height = display.heightPixels - ads_height;
		}
		
		// Both layers share one params object, so they stay the same size and top-left aligned.
		RLParams = getRLParams(display.widthPixels, height, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		layout_Background.setLayoutParams(RLParams);  
		layout_Character.setLayoutParams(RLParams); 
		
		// Must run after height is set, because every region is a fraction of it.
		getRegions();
		
		ImageView imgV_Bg = new ImageView(this);
		setImageView(imgV_Bg,layout_Background,R.drawable.bg_kitchen,ratio,0,0);
		
		ImageView imgV_Laddle = new ImageView(this);
		// Shelf spots are laid out with their drawable and then cleared. The place is reserved but
		// empty until a successful drop sets the image again.
		setImageView(imgV_Laddle,layout_Character,R.drawable.laddle_org,ratio,(int)(display.widthPixels * 0.41),(int)(height * 0.5489999999999999),ads);
		imgV_Laddle.setImageResource(0);
		
		ImageView imgV_Spatula = new ImageView(this);
		setImageView(imgV_Spatula,layout_Character,R.drawable.spatula_org,ratio,(int)(display.widthPixels * 0.469),(int)(height * 0.544),ads);
		imgV_Spatula.setImageResource(0);

		ImageView imgV_Cup_White = new ImageView(this);
		setImageView(imgV_Cup_White,layout_Character,R.drawable.cup1_org,ratio,(int)(display.widthPixels * 0.177),(int)(height * 0.78),ads);
		imgV_Cup_White.setImageResource(0);

		imgV_Cup_Blue = new ImageView(this);
		setImageView(imgV_Cup_Blue,layout_Character,R.drawable.cup2_org,ratio,(int)(display.widthPixels * 0.41),(int)(height * 0.742),ads);
		imgV_Cup_Blue.setImageResource(0);

		imgV_Cup_Yellow = new ImageView(this);
		setImageView(imgV_Cup_Yellow,layout_Character,R.drawable.cup3_org,ratio,(int)(display.widthPixels * 0.545),(int)(height * 0.742),ads);
		imgV_Cup_Yellow.setImageResource(0);
		
		ImageView imgV_Jar_Purple = new ImageView(this);
		setImageView(imgV_Jar_Purple,layout_Character,R.drawable.jar2_org,ratio,(int)(display.widthPixels * 0.599),(int)(height * 0.74),ads);
		imgV_Jar_Purple.setImageResource(0);
		
		ImageView imgV_Jar_Gray = new ImageView(this);
		setImageView(imgV_Jar_Gray,layout_Character,R.drawable.jar1_org,ratio,(int)(display.widthPixels * 0.767),(int)(height * 0.74),ads);
		imgV_Jar_Gray.setImageResource(0);
		
		ImageView imgV_Bowl = new ImageView(this);
		setImageView(imgV_Bowl,layout_Character,R.drawable.bowl_org,ratio,(int)(display.widthPixels * 0.017),(int)(height * 0.776),ads);
		imgV_Bowl.setImageResource(0);
		
		// Six sliding glass panes in front of the shelf. A cup or jar handler shifts one sideways
		// while its item hovers over the matching region.
		final ImageView imgV_Glass_Door[] = new ImageView[6];
		imgV_Glass_Door[0] = new ImageView(this);
		setImageView(imgV_Glass_Door[0],layout_Character,R.drawable.glass_door,ratio,(int)(display.widthPixels * 0.004),(int)(height * 0.752),ads);
		imgV_Glass_Door[1] = new ImageView(this);
		setImageView(imgV_Glass_Door[1],layout_Character,R.drawable.glass_door,ratio,(int)(display.widthPixels * 0.107),(int)(height * 0.752),ads);
		imgV_Glass_Door[2] = new ImageView(this);
		setImageView(imgV_Glass_Door[2],layout_Character,R.drawable.glass_door,ratio,(int)(display.widthPixels * 0.377),(int)(height * 0.752),ads);
		imgV_Glass_Door[3] = new ImageView(this);
		setImageView(imgV_Glass_Door[3],layout_Character,R.drawable.glass_door,ratio,(int)(display.widthPixels * 0.48),(int)(height * 0.752),ads);
		imgV_Glass_Door[4] = new ImageView(this);
		setImageView(imgV_Glass_Door[4],layout_Character,R.drawable.glass_door,ratio,(int)(display.widthPixels * 0.593),(int)(height * 0.752),ads);
		imgV_Glass_Door[5] = new ImageView(this);
		setImageView(imgV_Glass_Door[5],layout_Character,R.drawable.glass_door,ratio,(int)(display.widthPixels * 0.696),(int)(height * 0.752),ads);
		
		ImageView imgV_Pan = new ImageView(this);
		setImageView(imgV_Pan,layout_Character,R.drawable.frying_pan_org,ratio,(int)(display.widthPixels * 0.156),(int)(height * 0.56),ads);
		imgV_Pan.setImageResource(0);
		
		ImageView imgV_Kettle = new ImageView(this);
		setImageView(imgV_Kettle,layout_Character,R.drawable.kettle_org,ratio,(int)(display.widthPixels * 0.307),(int)(height * 0.52),ads);
		imgV_Kettle.setImageResource(0);
		
		// Two knife slots, both invisible. The first knife dropped shows imgV_Knife1, and the
		// second shows imgV_Knife2.
		final ImageView imgV_Knife1 = new ImageView(this);
		setImageView(imgV_Knife1,layout_Character,R.drawable.knife1_org,ratio,(int)(display.widthPixels * 0.763),(int)(height * 0.616),ads);
		imgV_Knife1.setImageResource(0);
		imgV_Knife1.setVisibility(View.INVISIBLE);

		final ImageView imgV_Knife2 = new ImageView(this);
		setImageView(imgV_Knife2,layout_Character,R.drawable.knife2_org,ratio,(int)(display.widthPixels * 0.768),(int)(height * 0.614),ads);
		imgV_Knife2.setImageResource(0);
		imgV_Knife2.setVisibility(View.INVISIBLE);
		
		final ImageView imgV_Sponge = new ImageView(this);
		setImageView(imgV_Sponge,layout_Character,R.drawable.sponge_org,ratio,(int)(display.widthPixels * 0.665),(int)(height * 0.505),ads);
		imgV_Sponge.setImageResource(0);
		
		ImageView imgV_Milk = new ImageView(this);
		setImageView(imgV_Milk,layout_Character,R.drawable.milk_org,ratio,(int)(display.widthPixels * 0.868),(int)(height * 0.4),ads);
		imgV_Milk.setImageResource(0);

		final ImageView imgV_Icecream = new ImageView(this);
		setImageView(imgV_Icecream,layout_Character,R.drawable.icecream_org,ratio,(int)(display.widthPixels * 0.89),(int)(height * 0.802),ads);
		imgV_Icecream.setImageResource(0);
		
		final ImageView imgV_Strawberry = new ImageView(this);
		setImageView(imgV_Strawberry,layout_Character,R.drawable.strawberry_org,ratio,(int)(display.widthPixels * 0.911),(int)(height * 0.602),ads);
		imgV_Strawberry.setImageResource(0);
		
		ImageView imgV_Apple = new ImageView(this);
		setImageView(imgV_Apple,layout_Character,R.drawable.apple_org,ratio,(int)(display.widthPixels * 0.95),(int)(height * 0.29300000000000004),ads);
		imgV_Apple.setImageResource(0);

		ImageView imgV_FreezerBox = new ImageView(this);
		setImageView(imgV_FreezerBox,layout_Character,R.drawable.freezer_box_org,ratio,(int)(display.widthPixels * 0.85),(int)(height * 0.756),ads);
		imgV_FreezerBox.setImageResource(0);

		// The glass drawers come before the doors, so the doors draw over them until a handler
		// hides a door.
		ImageView imgV_Freezer_Glass_Drawer1 = new ImageView(this);
		setImageView(imgV_Freezer_Glass_Drawer1,layout_Character,R.drawable.freezer_glass_drawer,ratio,(int)(display.widthPixels * 0.837),(int)(height * 0.29000000000000004),ads);

		ImageView imgV_Freezer_Glass_Drawer2 = new ImageView(this);
		setImageView(imgV_Freezer_Glass_Drawer2,layout_Character,R.drawable.freezer_glass_drawer,ratio,(int)(display.widthPixels * 0.91),(int)(height * 0.29000000000000004),ads);
		
		ImageView imgV_Freezer_Door_Bottom = new ImageView(this);
		// Covers the lower part of the freezer. Strawberry, milk and apple handlers hide it while
		// hovering, together with the splash imgV_Dirt[3].
		setImageView(imgV_Freezer_Door_Bottom,layout_Character,R.drawable.freezer_bottom_door,ratio,(int)(display.widthPixels * 0.832),(int)(height * 0.275),ads);

		ImageView imgV_Freezer_Door_Top = new ImageView(this);
		// Covers the upper part of the freezer. Ice cream and freezer box handlers hide it while
		// hovering.
		setImageView(imgV_Freezer_Door_Top,layout_Character,R.drawable.freezer_top_door,ratio,(int)(display.widthPixels * 0.832),(int)(height * 0.71),ads);
		
		// Each drawer has a closed and an open image at the same left margin. Handlers swap their
		// visibility rather than moving them.
		final ImageView imgV_Drawer_Closed1 = new ImageView(this);
		setImageView(imgV_Drawer_Closed1,layout_Character,R.drawable.kitchen_drawer_closed,ratio,(int)(display.widthPixels * 0.39),(int)(height * 0.41000000000000003),ads);

		final ImageView imgV_Drawer_Closed2 = new ImageView(this);
		setImageView(imgV_Drawer_Closed2,layout_Character,R.drawable.kitchen_drawer_closed,ratio,(int)(display.widthPixels * 0.705),(int)(height * 0.41000000000000003),ads);
		
		final ImageView imgV_Drawer_Opened1 = new ImageView(this);
		setImageView(imgV_Drawer_Opened1,layout_Character,R.drawable.kitchen_drawer_open2,ratio,(int)(display.widthPixels * 0.39),(int)(height * 0.355),ads);
		imgV_Drawer_Opened1.setVisibility(View.INVISIBLE);

		final ImageView imgV_Drawer_Opened2 = new ImageView(this);
		setImageView(imgV_Drawer_Opened2,layout_Character,R.drawable.kitchen_drawer_open2,ratio,(int)(display.widthPixels * 0.705),(int)(height * 0.355),ads);
		imgV_Drawer_Opened2.setVisibility(View.INVISIBLE);
		
		// Slots inside the drawers, cleared until a spoon or fork is dropped. They are only shown
		// while their drawer is open.
		final ImageView imgV_Spoon_Drawer1 = new ImageView(this);
		setImageView(imgV_Spoon_Drawer1,layout_Character,R.drawable.spoon_org,ratio,(int)(display.widthPixels * 0.405),(int)(height * 0.43500000000000005),ads);
		imgV_Spoon_Drawer1.setImageResource(0);
		
		final ImageView imgV_Fork_Drawer1 = new ImageView(this);
		setImageView(imgV_Fork_Drawer1,layout_Character,R.drawable.fork_org,ratio,(int)(display.widthPixels * 0.72),(int)(height * 0.43500000000000005),ads);
		imgV_Fork_Drawer1.setImageResource(0);
		
		final ImageView imgV_Spoon_Drawer2 = new ImageView(this);
		setImageView(imgV_Spoon_Drawer2,layout_Character,R.drawable.spoon_org,ratio,(int)(display.widthPixels * 0.418),(int)(height * 0.43500000000000005),ads);
		imgV_Spoon_Drawer2.setImageResource(0);
		
		final ImageView imgV_Fork_Drawer2 = new ImageView(this);
		setImageView(imgV_Fork_Drawer2,layout_Character,R.drawable.fork_org,ratio,(int)(display.widthPixels * 0.733),(int)(height * 0.43500000000000005),ads);
		imgV_Fork_Drawer2.setImageResource(0);
		
		ImageView imgV_Kitchen_Table = new ImageView(this);
		// Added after the shelf items and before the floor items, so it draws over the former and
		// under the latter.
		setImageView(imgV_Kitchen_Table, layout_Character, R.drawable.kitchen_table, ratio, (int) (display.widthPixels * 0.107), height * 0 +0 , ads);
		
		final ImageView imgV_Bowl_Floor = new ImageView(this);
		// The floor pieces below use the same handler shape: DOWN raises the view, MOVE keeps it
		// centred under the finger and opens a container while over the target, UP either places
		// it or returns it to its starting margins.
		setImageView(imgV_Bowl_Floor,layout_Character,R.drawable.bowl,ratio,(int)(display.widthPixels * 0.147),(int)(height * 0.10999999999999999),true);
		imgV_Bowl_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Raw coordinates are screen-based. Fullscreen and a top-anchored scene let them
				// be compared straight with the regions.
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Bowl_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					// Raises the dragged piece above everything else in the layer for the whole
					// drag.
					imgV_Bowl_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.bowl,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Bowl_Floor.getLayoutParams();
					
					// Centres the piece on the finger. Example: scene height 984, finger at Y 500,
					// piece 100 px tall gives bottomMargin = 984 - 500 - 50 = 434, so the centre
					// sits 500 px from the top.
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Bowl_Floor.setLayoutParams(LParams);
					
					// Hovering over the bowl's shelf spot opens pane 0. Leaving it closes the pane
					// with a sound.
					if(region_Bowl.contains(X, Y)){
						if (glass_Door_Opened == false){
							// The opening sound is skipped while another effect is still playing.
							// The closing sound in the else branch plays without that check and
							// replaces effect_Mp, releasing the old player.
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[0].getLayoutParams();
							// Opens pane 0 by pushing it right by 70% of its width. Example: 1920
							// px wide and a 200 px pane moves it from 7 to 147.
							LParams.leftMargin = (int)(display.widthPixels * 0.004) + (int)(Size[0] * 0.7);
							imgV_Glass_Door[0].setLayoutParams(LParams);	
							glass_Door_Opened = true;		
						}else {

						}						
						
					}else {
						// Fires once when the finger leaves while a pane is open. This branch uses
						// effect_Mp directly, which a previous opening has already set.
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[0].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.004);
							imgV_Glass_Door[0].setLayoutParams(LParams);	
						}else {

						}						
					}					
					break;	
					
				case MotionEvent.ACTION_UP:	
					// Placement is judged by the finger's release point, not by the piece's
					// bounds.
					if(region_Bowl.contains(X, Y)){
						imgV_Bowl.setImageResource(R.drawable.bowl_org);
						imgV_Bowl.setVisibility(View.VISIBLE);
						imgV_Bowl_Floor.setImageResource(0);
						imgV_Bowl_Floor.setVisibility(View.INVISIBLE);
						// Removing the floor view ends its listener, so the same piece cannot
						// score twice.
						layout_Character.removeView(imgV_Bowl_Floor);
						// The count is raised before show_Complete_Dialog checks it, so the drop
						// that reaches 22 or 28 triggers its step at once.
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
						// Closes pane 0 after a drop, so glass_Door_Opened is false again for the
						// next item.
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[0].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.004);
							imgV_Glass_Door[0].setLayoutParams(LParams);	
						}else {

						}	
					}else {						
						// A miss snaps the piece back to the same margins it was created with.
						LParams = (RelativeLayout.LayoutParams) imgV_Bowl_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.147);
						LParams.bottomMargin = (int)(height * 0.10999999999999999);
						imgV_Bowl_Floor.setLayoutParams(LParams);	
					}
									
					break;
					
				default:
					break;
				}
				
				// Returning true claims the gesture, so MOVE and UP keep coming to this view.
				return true;
			}
			
		});
		
		ImageView imgV_Laddle_Floor = new ImageView(this);
		setImageView(imgV_Laddle_Floor,layout_Character,R.drawable.laddle,ratio,(int)-(display.widthPixels * 0.01),(int)(height * 0.138),true);
		imgV_Laddle_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Laddle_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Laddle_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.laddle,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Laddle_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Laddle_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// No container opens for the ladle. It is a plain drop target over the stove
					// area.
					if(region_Laddle.contains(X, Y)){
						imgV_Laddle.setImageResource(R.drawable.laddle_org);
						imgV_Laddle.setVisibility(View.VISIBLE);
						imgV_Laddle_Floor.setImageResource(0);
						imgV_Laddle_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Laddle_Floor);
						total_Item_Ctn = total_Item_Ctn + 1;
						
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Laddle_Floor.getLayoutParams();
						LParams.leftMargin = -(int)(display.widthPixels * 0.01);
						LParams.bottomMargin = (int)(height * 0.138);
						imgV_Laddle_Floor.setLayoutParams(LParams);	
					}
					
					// DOWN raised the ladle above everything. This puts trash patch 4, which was
					// added later, back on top.
					imgV_Dirt[4].bringToFront();
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Pan_Floor = new ImageView(this);
		setImageView(imgV_Pan_Floor,layout_Character,R.drawable.frying_pan,ratio,(int)(display.widthPixels * 0.24),(int)(height * 0.20999999999999996),true);
		imgV_Pan_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Pan_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Pan_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.frying_pan,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Pan_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Pan_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Pan.contains(X, Y)){
						imgV_Pan.setImageResource(R.drawable.frying_pan_org);
						imgV_Pan.setVisibility(View.VISIBLE);
						imgV_Pan_Floor.setImageResource(0);
						imgV_Pan_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Pan_Floor);
						total_Item_Ctn = total_Item_Ctn + 1;
						
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Pan_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.24);
						LParams.bottomMargin = (int)(height * 0.20999999999999996);
						imgV_Pan_Floor.setLayoutParams(LParams);	
					}
					
					// Puts the first floor knife back above the pan, as it was when first added.
					imgV_Knife_Floor1.bringToFront();
					
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Strawberry_Floor = new ImageView(this);
		setImageView(imgV_Strawberry_Floor,layout_Character,R.drawable.strawberry,ratio,(int)(display.widthPixels * 0.39),(int)(height * 0.22999999999999998),true);
		imgV_Strawberry_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Strawberry_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Strawberry_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.strawberry,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Strawberry_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Strawberry_Floor.setLayoutParams(LParams);
					
					// Hovering the strawberry over the lower freezer region hides the lower door
					// and, while dirt_Removed[3] is false, the splash drawn on it.
					if(region_FreezerDoor_Bottom.contains(X, Y)){
						if(freezerDoorBottom_Opened == false){	
							freezerDoorBottom_Opened = true;							
							imgV_Freezer_Door_Bottom.setVisibility(View.INVISIBLE);
							if (dirt_Removed[3] == false){
								imgV_Dirt[3].setVisibility(View.INVISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						// Leaving the lower region shuts the door with a sound. The sound is
						// skipped if effect_Mp is still playing something else.
						if(freezerDoorBottom_Opened == true){
							freezerDoorBottom_Opened = false;
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							imgV_Freezer_Door_Bottom.setVisibility(View.VISIBLE);
							if(dirt_Removed[3] == false){
								imgV_Dirt[3].setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// region_Strawberry lies inside the lower door region, so the door is already
					// open when the finger reaches it.
					if(region_Strawberry.contains(X, Y)){
						imgV_Strawberry.setImageResource(R.drawable.strawberry_org);
						imgV_Strawberry.setVisibility(View.VISIBLE);
						imgV_Strawberry_Floor.setImageResource(0);
						imgV_Strawberry_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Strawberry_Floor);
						total_Item_Ctn = total_Item_Ctn + 1;
						
						refresh_txt_Score();
						show_Complete_Dialog();						
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Strawberry_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.39);
						LParams.bottomMargin = (int)(height * 0.22999999999999998);
						imgV_Strawberry_Floor.setLayoutParams(LParams);	
					}
					
					// Whether or not the drop hit, an open lower door is shut again on release.
					if(freezerDoorBottom_Opened == true){
						freezerDoorBottom_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}						
						imgV_Freezer_Door_Bottom.setVisibility(View.VISIBLE);
						if (dirt_Removed[3] == false){
							imgV_Dirt[3].setVisibility(View.VISIBLE);			
						}else{
							
						}
					}else {						

					}

					// Restores the floor pieces that were added later and overlap the strawberry.
					imgV_Cup_Yellow_Floor.bringToFront();
					imgV_Fork_Floor1.bringToFront();
					imgV_Spoon_Floor1.bringToFront();
					
					break;
					
				default:
					break;
				}
				
				return true;
			}			
			
		});
		
		ImageView imgV_Milk_Floor = new ImageView(this);
		setImageView(imgV_Milk_Floor,layout_Character,R.drawable.milk,ratio,(int)(display.widthPixels * 0.55),(int)(height * 0.235),true);
		imgV_Milk_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Milk_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Milk_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.milk,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Milk_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Milk_Floor.setLayoutParams(LParams);
					
					if(region_FreezerDoor_Bottom.contains(X, Y)){
						if(freezerDoorBottom_Opened == false){	
							freezerDoorBottom_Opened = true;							
							imgV_Freezer_Door_Bottom.setVisibility(View.INVISIBLE);
							if (dirt_Removed[3] == false){
								imgV_Dirt[3].setVisibility(View.INVISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						if(freezerDoorBottom_Opened == true){
							freezerDoorBottom_Opened = false;
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							imgV_Freezer_Door_Bottom.setVisibility(View.VISIBLE);
							if(dirt_Removed[3] == false){
								imgV_Dirt[3].setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// The milk's slot is inside the lower door region as well, with its band just
					// below the strawberry's.
					if(region_Milk.contains(X, Y)){
						imgV_Milk.setImageResource(R.drawable.milk_org);
						imgV_Milk.setVisibility(View.VISIBLE);
						imgV_Milk_Floor.setImageResource(0);
						imgV_Milk_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Milk_Floor);
						total_Item_Ctn = total_Item_Ctn + 1;
						
						refresh_txt_Score();
						show_Complete_Dialog();						
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Milk_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.55);
						LParams.bottomMargin = (int)(height * 0.235);
						imgV_Milk_Floor.setLayoutParams(LParams);	
					}
					
					if(freezerDoorBottom_Opened == true){
						freezerDoorBottom_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}						
						imgV_Freezer_Door_Bottom.setVisibility(View.VISIBLE);
						if (dirt_Removed[3] == false){
							imgV_Dirt[3].setVisibility(View.VISIBLE);			
						}else{
							
						}
					}else {						

					}

					// Restores the later-added floor pieces around the milk, including the ice
					// cream.
					imgV_Cup_Blue_Floor.bringToFront();
					imgV_Cup_Yellow_Floor.bringToFront();
					imgV_Fork_Floor1.bringToFront();
					imgV_Spoon_Floor1.bringToFront();
					imgV_Icecream_Floor.bringToFront();
					
					break;
					
				default:
					break;
				}
				
				return true;
			}			
			
		});
		
		imgV_Cup_Blue_Floor = new ImageView(this);
		setImageView(imgV_Cup_Blue_Floor,layout_Character,R.drawable.cup2,ratio,(int)(display.widthPixels * 0.507),(int)(height * 0.23299999999999998),true);
		imgV_Cup_Blue_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Blue_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Cup_Blue_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.cup2,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Blue_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Cup_Blue_Floor.setLayoutParams(LParams);
					
					// The blue cup opens pane 2, pushing it right like pane 0.
					if(region_Cup_Blue.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[2].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.377) + (int)(Size[0] * 0.7);
							imgV_Glass_Door[2].setLayoutParams(LParams);	
							glass_Door_Opened = true;		
						}else {	
							
						}						
						
					}else {
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[2].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.377);
							imgV_Glass_Door[2].setLayoutParams(LParams);	
						}else {

						}						
					}	
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Cup_Blue.contains(X, Y)){
						imgV_Cup_Blue.setImageResource(R.drawable.cup2_org);
						imgV_Cup_Blue.setVisibility(View.VISIBLE);
						imgV_Cup_Blue_Floor.setImageResource(0);
						imgV_Cup_Blue_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Cup_Blue_Floor);
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[2].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.377);
							imgV_Glass_Door[2].setLayoutParams(LParams);	
						}else {

						}	
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Cup_Blue_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.507);
						LParams.bottomMargin = (int)(height * 0.23299999999999998);
						imgV_Cup_Blue_Floor.setLayoutParams(LParams);	
					}
					
					imgV_Cup_Yellow_Floor.bringToFront();
					imgV_Fork_Floor1.bringToFront();
					imgV_Spoon_Floor1.bringToFront();
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		imgV_Cup_Yellow_Floor = new ImageView(this);
		setImageView(imgV_Cup_Yellow_Floor,layout_Character,R.drawable.cup3,ratio,(int)(display.widthPixels * 0.47),(int)(height * 0.20299999999999996),true);
		imgV_Cup_Yellow_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Yellow_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Cup_Yellow_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.cup3,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Yellow_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Cup_Yellow_Floor.setLayoutParams(LParams);
					
					if(region_Cup_Yellow.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[3].getLayoutParams();
							// The yellow cup's pane 3 slides left by 70% of its width instead, the
							// opposite of panes 0, 2 and 4.
							LParams.leftMargin = (int)(display.widthPixels * 0.48) - (int)(Size[0] * 0.7);
							imgV_Glass_Door[3].setLayoutParams(LParams);
							glass_Door_Opened = true;
						}else {

						}						
						
					}else {
						// Here the flag is cleared after the pane moves. Neighbouring handlers do
						// it before, with the same result.
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[3].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.48);
							imgV_Glass_Door[3].setLayoutParams(LParams);	
							glass_Door_Opened = false;
						}else {

						}						
					}	
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Cup_Yellow.contains(X, Y)){
						imgV_Cup_Yellow.setImageResource(R.drawable.cup3_org);
						imgV_Cup_Yellow.setVisibility(View.VISIBLE);
						imgV_Cup_Yellow_Floor.setImageResource(0);
						imgV_Cup_Yellow_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Cup_Yellow_Floor);
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[3].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.48);
							imgV_Glass_Door[3].setLayoutParams(LParams);	
							glass_Door_Opened = false;
						}else {

						}	
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Cup_Yellow_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.47);
						LParams.bottomMargin = (int)(height * 0.20299999999999996);
						imgV_Cup_Yellow_Floor.setLayoutParams(LParams);	
					}
					
					imgV_Fork_Floor1.bringToFront();
					imgV_Spoon_Floor1.bringToFront();
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		ImageView imgV_Cup_White_Floor = new ImageView(this);
		setImageView(imgV_Cup_White_Floor,layout_Character,R.drawable.cup1,ratio,(int)(display.widthPixels * 0.339),(int)(height * 0.18600000000000005),true);
		imgV_Cup_White_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_White_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Cup_White_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.cup1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_White_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Cup_White_Floor.setLayoutParams(LParams);
					
					if(region_Cup_White.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[1].getLayoutParams();
							// Pane 1 also slides left, uncovering the white cup's spot.
							LParams.leftMargin = (int)(display.widthPixels * 0.107) - (int)(Size[0] * 0.7);
							imgV_Glass_Door[1].setLayoutParams(LParams);		
							glass_Door_Opened = true;
						}else {	

						}						
						
					}else {
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[1].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.107);
							imgV_Glass_Door[1].setLayoutParams(LParams);	
							glass_Door_Opened = false;
						}else {

						}						
					}	
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Cup_White.contains(X, Y)){
						imgV_Cup_White.setImageResource(R.drawable.cup1_org);
						imgV_Cup_White.setVisibility(View.VISIBLE);
						imgV_Cup_White_Floor.setImageResource(0);
						imgV_Cup_White_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Cup_White_Floor);
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[1].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.107);
							imgV_Glass_Door[1].setLayoutParams(LParams);	
							glass_Door_Opened = false;
						}else {
							
						}	
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();									
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Cup_White_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.339);
						LParams.bottomMargin = (int)(height * 0.18600000000000005);
						imgV_Cup_White_Floor.setLayoutParams(LParams);	
					}
					
					// The white cup is drawn under the floor pieces added after it, so no layering
					// is restored.
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		imgV_Knife_Floor1 = new ImageView(this);
		setImageView(imgV_Knife_Floor1,layout_Character,R.drawable.knife1,ratio,(int)(display.widthPixels * 0.211),(int)(height * 0.18500000000000005),true);
		imgV_Knife_Floor1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor1.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Knife_Floor1.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.knife1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor1.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Knife_Floor1.setLayoutParams(LParams);
									
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// Both floor knives share one slot region and the two knife images.
					if(region_Knife.contains(X, Y)){
						// isShown is true only when imgV_Knife1 and its parents are visible. The
						// first knife dropped fills slot 1 and the second fills slot 2, whichever
						// floor knife it was.
						if (imgV_Knife1.isShown()){
							imgV_Knife2.setImageResource(R.drawable.knife2_org);
							imgV_Knife2.setVisibility(View.VISIBLE);
						}else {
							imgV_Knife1.setImageResource(R.drawable.knife1_org);
							imgV_Knife1.setVisibility(View.VISIBLE);
						}						
						imgV_Knife_Floor1.setImageResource(0);
						imgV_Knife_Floor1.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Knife_Floor1);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();				
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor1.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.211);
						LParams.bottomMargin = (int)(height * 0.18500000000000005);
						imgV_Knife_Floor1.setLayoutParams(LParams);	
					}
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		ImageView imgV_Knife_Floor2 = new ImageView(this);
		setImageView(imgV_Knife_Floor2,layout_Character,R.drawable.knife1,ratio,(int)(display.widthPixels * 0.015),(int)(height * 0.507),true);
		imgV_Knife_Floor2.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor2.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Knife_Floor2.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.knife1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor2.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Knife_Floor2.setLayoutParams(LParams);
									
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Knife.contains(X, Y)){
						if (imgV_Knife1.isShown()){
							imgV_Knife2.setImageResource(R.drawable.knife2_org);
							imgV_Knife2.setVisibility(View.VISIBLE);
						}else {
							imgV_Knife1.setImageResource(R.drawable.knife1_org);
							imgV_Knife1.setVisibility(View.VISIBLE);
						}						
						imgV_Knife_Floor2.setImageResource(0);
						imgV_Knife_Floor2.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Knife_Floor2);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();				
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor2.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.015);
						LParams.bottomMargin = (int)(height * 0.507);
						imgV_Knife_Floor2.setLayoutParams(LParams);	
					}
					
					// Puts the second floor spoon, added later, back above this knife.
					imgV_Spoon_Floor2.bringToFront();
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		imgV_Spoon_Floor1 = new ImageView(this);
		setImageView(imgV_Spoon_Floor1,layout_Character,R.drawable.spoon,ratio,(int)(display.widthPixels * 0.395),(int)(height * 0.18500000000000005),true);
		imgV_Spoon_Floor1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor1.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Spoon_Floor1.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.spoon,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor1.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Spoon_Floor1.setLayoutParams(LParams);
					
					// Over drawer 1 the closed image is swapped for the open one and any spoons
					// already placed are shown. Opening plays no sound, but closing does.
					if(region_Drawer1.contains(X, Y)){
						if(drawer1_Opened == false){	
							drawer1_Opened = true;							
							imgV_Drawer_Closed1.setVisibility(View.INVISIBLE);
							imgV_Drawer_Opened1.setVisibility(View.VISIBLE);
							if(spoon_Placed[0]){								
								imgV_Spoon_Drawer1.setVisibility(View.VISIBLE);
							}else{
								
							}
							if(spoon_Placed[1]){
								imgV_Spoon_Drawer2.setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						// Leaving drawer 1 closes it and hides the spoons inside.
						if(drawer1_Opened == true){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
							
							drawer1_Opened = false;
							imgV_Drawer_Closed1.setVisibility(View.VISIBLE);	
							imgV_Drawer_Opened1.setVisibility(View.INVISIBLE);
							imgV_Spoon_Drawer1.setVisibility(View.INVISIBLE);
							imgV_Spoon_Drawer2.setVisibility(View.INVISIBLE);
						}else {

						}						
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Drawer1.contains(X, Y)){
						// The first spoon fills slot 0 and the next one slot 1, whichever floor
						// spoon arrives first.
						if(spoon_Placed[0]){
							imgV_Spoon_Drawer2.setImageResource(R.drawable.spoon_org);
							imgV_Spoon_Drawer2.setVisibility(View.VISIBLE);

							imgV_Spoon_Floor1.setImageResource(0);
							imgV_Spoon_Floor1.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Spoon_Floor1);

							spoon_Placed[1] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}else {
							imgV_Spoon_Drawer1.setImageResource(R.drawable.spoon_org);
							imgV_Spoon_Drawer1.setVisibility(View.VISIBLE);

							imgV_Spoon_Floor1.setImageResource(0);
							imgV_Spoon_Floor1.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Spoon_Floor1);

							spoon_Placed[0] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor1.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.395);
						LParams.bottomMargin = (int)(height * 0.18500000000000005);
						imgV_Spoon_Floor1.setLayoutParams(LParams);	
					}
					
					// Plays the closing sound only if the drawer was open at release.
					if(drawer1_Opened == true){
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}
						
						drawer1_Opened = false;
					}else {

					}	
					// The drawer is closed and its spoons hidden on every release, hit or miss, so
					// the next drag starts from a closed drawer.
					imgV_Drawer_Closed1.setVisibility(View.VISIBLE);	
					imgV_Drawer_Opened1.setVisibility(View.INVISIBLE);
					imgV_Spoon_Drawer1.setVisibility(View.INVISIBLE);
					imgV_Spoon_Drawer2.setVisibility(View.INVISIBLE);
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		imgV_Spoon_Floor2 = new ImageView(this);
		setImageView(imgV_Spoon_Floor2,layout_Character,R.drawable.spoon,ratio,(int)(display.widthPixels * 0.0),(int)(height * 0.49),true);
		imgV_Spoon_Floor2.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor2.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Spoon_Floor2.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.spoon,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor2.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Spoon_Floor2.setLayoutParams(LParams);
					
					if(region_Drawer1.contains(X, Y)){
						if(drawer1_Opened == false){	
							drawer1_Opened = true;							
							imgV_Drawer_Closed1.setVisibility(View.INVISIBLE);
							imgV_Drawer_Opened1.setVisibility(View.VISIBLE);
							if(spoon_Placed[0]){								
								imgV_Spoon_Drawer1.setVisibility(View.VISIBLE);
							}else{
								
							}
							if(spoon_Placed[1]){
								imgV_Spoon_Drawer2.setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						if(drawer1_Opened == true){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}
							
							drawer1_Opened = false;
							imgV_Drawer_Closed1.setVisibility(View.VISIBLE);	
							imgV_Drawer_Opened1.setVisibility(View.INVISIBLE);
							imgV_Spoon_Drawer1.setVisibility(View.INVISIBLE);
							imgV_Spoon_Drawer2.setVisibility(View.INVISIBLE);
						}else {

						}						
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// Same slot rule as the first spoon, sharing spoon_Placed, so the two spoons
					// fill slots 0 and 1 in arrival order.
					if(region_Drawer1.contains(X, Y)){
						if(spoon_Placed[0]){
							imgV_Spoon_Drawer2.setImageResource(R.drawable.spoon_org);
							imgV_Spoon_Drawer2.setVisibility(View.VISIBLE);

							imgV_Spoon_Floor2.setImageResource(0);
							imgV_Spoon_Floor2.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Spoon_Floor2);
							
							spoon_Placed[1] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}else {
							imgV_Spoon_Drawer1.setImageResource(R.drawable.spoon_org);
							imgV_Spoon_Drawer1.setVisibility(View.VISIBLE);

							imgV_Spoon_Floor2.setImageResource(0);
							imgV_Spoon_Floor2.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Spoon_Floor2);
							
							spoon_Placed[0] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor2.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.0);
						LParams.bottomMargin = (int)(height * 0.49);
						imgV_Spoon_Floor2.setLayoutParams(LParams);	
					}
					
					if(drawer1_Opened == true){
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}
						
						drawer1_Opened = false;
					}else {

					}	
					imgV_Drawer_Closed1.setVisibility(View.VISIBLE);	
					imgV_Drawer_Opened1.setVisibility(View.INVISIBLE);
					imgV_Spoon_Drawer1.setVisibility(View.INVISIBLE);
					imgV_Spoon_Drawer2.setVisibility(View.INVISIBLE);
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		imgV_Fork_Floor1 = new ImageView(this);
		setImageView(imgV_Fork_Floor1,layout_Character,R.drawable.fork,ratio,(int)(display.widthPixels * 0.477),(int)(height * 0.18500000000000005),true);
		imgV_Fork_Floor1.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor1.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Fork_Floor1.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.fork,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor1.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Fork_Floor1.setLayoutParams(LParams);
					
					// Forks use drawer 2 and fork_Placed, with the same open, slot and close steps
					// as the spoons use for drawer 1.
					if(region_Drawer2.contains(X, Y)){
						if(drawer2_Opened == false){	
							drawer2_Opened = true;							
							imgV_Drawer_Closed2.setVisibility(View.INVISIBLE);
							imgV_Drawer_Opened2.setVisibility(View.VISIBLE);
							if(fork_Placed[0]){								
								imgV_Fork_Drawer1.setVisibility(View.VISIBLE);
							}else{
								
							}
							if(fork_Placed[1]){
								imgV_Fork_Drawer2.setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						if(drawer2_Opened == true){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							drawer2_Opened = false;
							imgV_Drawer_Closed2.setVisibility(View.VISIBLE);	
							imgV_Drawer_Opened2.setVisibility(View.INVISIBLE);
							imgV_Fork_Drawer1.setVisibility(View.INVISIBLE);
							imgV_Fork_Drawer2.setVisibility(View.INVISIBLE);
						}else {

						}						
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Drawer2.contains(X, Y)){
						if(fork_Placed[0]){
							imgV_Fork_Drawer2.setImageResource(R.drawable.fork_org);
							imgV_Fork_Drawer2.setVisibility(View.VISIBLE);
							
							imgV_Fork_Floor1.setImageResource(0);
							imgV_Fork_Floor1.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Fork_Floor1);
							
							fork_Placed[1] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}else {
							imgV_Fork_Drawer1.setImageResource(R.drawable.fork_org);
							imgV_Fork_Drawer1.setVisibility(View.VISIBLE);
							
							imgV_Fork_Floor1.setImageResource(0);
							imgV_Fork_Floor1.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Fork_Floor1);
							
							fork_Placed[0] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor1.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.477);
						LParams.bottomMargin = (int)(height * 0.18500000000000005);
						imgV_Fork_Floor1.setLayoutParams(LParams);	
					}
					
					if(drawer2_Opened == true){
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}							
						drawer2_Opened = false;
					}else {

					}	
					// Drawer 2 is reset to closed on every release, as with drawer 1.
					imgV_Drawer_Closed2.setVisibility(View.VISIBLE);	
					imgV_Drawer_Opened2.setVisibility(View.INVISIBLE);
					imgV_Fork_Drawer1.setVisibility(View.INVISIBLE);
					imgV_Fork_Drawer2.setVisibility(View.INVISIBLE);
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		final ImageView imgV_Fork_Floor2 = new ImageView(this);
		setImageView(imgV_Fork_Floor2,layout_Character,R.drawable.fork,ratio,(int)(display.widthPixels * 0.015),(int)(height * 0.05800000000000005),true);
		imgV_Fork_Floor2.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor2.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Fork_Floor2.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.fork,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor2.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Fork_Floor2.setLayoutParams(LParams);
					
					if(region_Drawer2.contains(X, Y)){
						if(drawer2_Opened == false){	
							drawer2_Opened = true;							
							imgV_Drawer_Closed2.setVisibility(View.INVISIBLE);
							imgV_Drawer_Opened2.setVisibility(View.VISIBLE);
							if(fork_Placed[0]){								
								imgV_Fork_Drawer1.setVisibility(View.VISIBLE);
							}else{
								
							}
							if(fork_Placed[1]){
								imgV_Fork_Drawer2.setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						if(drawer2_Opened == true){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							drawer2_Opened = false;
							imgV_Drawer_Closed2.setVisibility(View.VISIBLE);	
							imgV_Drawer_Opened2.setVisibility(View.INVISIBLE);
							imgV_Fork_Drawer1.setVisibility(View.INVISIBLE);
							imgV_Fork_Drawer2.setVisibility(View.INVISIBLE);
						}else {

						}						
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// Shares fork_Placed with the first fork, so whichever fork lands first takes
					// slot 0.
					if(region_Drawer2.contains(X, Y)){
						if(fork_Placed[0]){
							imgV_Fork_Drawer2.setImageResource(R.drawable.fork_org);
							imgV_Fork_Drawer2.setVisibility(View.VISIBLE);
							
							imgV_Fork_Floor2.setImageResource(0);
							imgV_Fork_Floor2.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Fork_Floor2);
							
							fork_Placed[1] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}else {
							imgV_Fork_Drawer1.setImageResource(R.drawable.fork_org);
							imgV_Fork_Drawer1.setVisibility(View.VISIBLE);
							
							imgV_Fork_Floor2.setImageResource(0);
							imgV_Fork_Floor2.setVisibility(View.INVISIBLE);
							layout_Character.removeView(imgV_Fork_Floor2);
							
							fork_Placed[0] = true;
							total_Item_Ctn = total_Item_Ctn + 1;
							refresh_txt_Score();
							show_Complete_Dialog();	
						}
						
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor2.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.015);
						LParams.bottomMargin = (int)(height * 0.05800000000000005);
						imgV_Fork_Floor2.setLayoutParams(LParams);	
					}
					
					if(drawer2_Opened == true){
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}							
						drawer2_Opened = false;
					}else {

					}	
					imgV_Drawer_Closed2.setVisibility(View.VISIBLE);	
					imgV_Drawer_Opened2.setVisibility(View.INVISIBLE);
					imgV_Fork_Drawer1.setVisibility(View.INVISIBLE);
					imgV_Fork_Drawer2.setVisibility(View.INVISIBLE);
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		ImageView imgV_Jar_Purple_Floor = new ImageView(this);
		setImageView(imgV_Jar_Purple_Floor,layout_Character,R.drawable.jar2,ratio,(int)(display.widthPixels * 0.585),(int)(height * 0.23199999999999998),true);
		imgV_Jar_Purple_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Jar_Purple_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Jar_Purple_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.jar2,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Jar_Purple_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Jar_Purple_Floor.setLayoutParams(LParams);
					
					// The purple jar opens pane 4, which slides right.
					if(region_Jar_Purple.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[4].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.593) + (int)(Size[0] * 0.7);
							imgV_Glass_Door[4].setLayoutParams(LParams);
							glass_Door_Opened = true;
						}else {		
							
						}						
						
					}else {
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[4].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.593);
							imgV_Glass_Door[4].setLayoutParams(LParams);	
						}else {

						}						
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Jar_Purple.contains(X, Y)){
						imgV_Jar_Purple.setImageResource(R.drawable.jar2_org);
						imgV_Jar_Purple.setVisibility(View.VISIBLE);
						imgV_Jar_Purple_Floor.setImageResource(0);
						imgV_Jar_Purple_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Jar_Purple_Floor);
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[4].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.593);
							imgV_Glass_Door[4].setLayoutParams(LParams);	
						}else {

						}	
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Jar_Purple_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.585);
						LParams.bottomMargin = (int)(height * 0.23199999999999998);
						imgV_Jar_Purple_Floor.setLayoutParams(LParams);	
					}
					
					// Restores the ice cream piece, added later, above this jar.
					imgV_Icecream_Floor.bringToFront();
					
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Jar_Gray_Floor = new ImageView(this);
		setImageView(imgV_Jar_Gray_Floor,layout_Character,R.drawable.jar1,ratio,(int)(display.widthPixels * 0.943),(int)(height * 0.16200000000000003),true);
		imgV_Jar_Gray_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Jar_Gray_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Jar_Gray_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.jar1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Jar_Gray_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Jar_Gray_Floor.setLayoutParams(LParams);
					
					if(region_Jar_Gray.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[5].getLayoutParams();
							// The gray jar's pane 5 slides left.
							LParams.leftMargin = (int)(display.widthPixels * 0.696) - (int)(Size[0] * 0.7);
							imgV_Glass_Door[5].setLayoutParams(LParams);
							glass_Door_Opened = true;
						}else {		
							
						}						
						
					}else {
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[5].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.696);
							imgV_Glass_Door[5].setLayoutParams(LParams);	
						}else {

						}						
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Jar_Gray.contains(X, Y)){
						imgV_Jar_Gray.setImageResource(R.drawable.jar1_org);
						imgV_Jar_Gray.setVisibility(View.VISIBLE);
						imgV_Jar_Gray_Floor.setImageResource(0);
						imgV_Jar_Gray_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Jar_Gray_Floor);
						if (glass_Door_Opened == true){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();		
							glass_Door_Opened = false;
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[5].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.696);
							imgV_Glass_Door[5].setLayoutParams(LParams);	
						}else {

						}	
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Jar_Gray_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.943);
						LParams.bottomMargin = (int)(height * 0.16200000000000003);
						imgV_Jar_Gray_Floor.setLayoutParams(LParams);	
					}
					
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Spatula_Floor = new ImageView(this);
		setImageView(imgV_Spatula_Floor,layout_Character,R.drawable.spatula,ratio,(int)(display.widthPixels * 0.818),(int)(height * 0.17800000000000005),true);
		imgV_Spatula_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Spatula_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Spatula_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.spatula,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spatula_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Spatula_Floor.setLayoutParams(LParams);
									
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// The spatula is dropped into region_Laddle, the same area as the ladle.
					if(region_Laddle.contains(X, Y)){
						imgV_Spatula.setImageResource(R.drawable.spatula_org);
						imgV_Spatula.setVisibility(View.VISIBLE);
						imgV_Spatula_Floor.setImageResource(0);
						imgV_Spatula_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Spatula_Floor);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Spatula_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.818);
						LParams.bottomMargin = (int)(height * 0.17800000000000005);
						imgV_Spatula_Floor.setLayoutParams(LParams);	
					}
					
					break;
					
				default:
					break;
				}

				return true;
			}
			
		});
		
		imgV_Icecream_Floor = new ImageView(this);
		setImageView(imgV_Icecream_Floor,layout_Character,R.drawable.icecream,ratio,(int)(display.widthPixels * 0.58),(int)(height * 0.18999999999999995),true);
		imgV_Icecream_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Icecream_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Icecream_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.icecream,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Icecream_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Icecream_Floor.setLayoutParams(LParams);
					
					// Ice cream and the freezer box hover over the upper freezer region. Only the
					// upper door image is hidden, since no splash is drawn on it.
					if(region_FreezerDoor_Top.contains(X, Y)){
						if(freezerDoorTop_Opened == false){	
							freezerDoorTop_Opened = true;
							imgV_Freezer_Door_Top.setVisibility(View.INVISIBLE);
						}else {

						}
					}else {
						if(freezerDoorTop_Opened == true){
							freezerDoorTop_Opened = false;
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							imgV_Freezer_Door_Top.setVisibility(View.VISIBLE);
						}else {

						}
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// region_Icecream lies inside the upper door region.
					if(region_Icecream.contains(X, Y)){
						imgV_Icecream.setImageResource(R.drawable.icecream_org);
						imgV_Icecream.setVisibility(View.VISIBLE);
						imgV_Icecream_Floor.setImageResource(0);
						imgV_Icecream_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Icecream_Floor);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();					
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Icecream_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.58);
						LParams.bottomMargin = (int)(height * 0.18999999999999995);
						imgV_Icecream_Floor.setLayoutParams(LParams);	
					}

					// An open upper door is shut with a sound on every release.
					if(freezerDoorTop_Opened == true){
						freezerDoorTop_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}							
						imgV_Freezer_Door_Top.setVisibility(View.VISIBLE);
					}else {

					}
					
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		imgV_FreezerBox_Floor = new ImageView(this);
		setImageView(imgV_FreezerBox_Floor,layout_Character,R.drawable.freezer_box,ratio,(int)(display.widthPixels * 0.727),(int)(height * 0.07499999999999996),true);
		imgV_FreezerBox_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_FreezerBox_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_FreezerBox_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.freezer_box,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_FreezerBox_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_FreezerBox_Floor.setLayoutParams(LParams);
					
					if(region_FreezerDoor_Top.contains(X, Y)){
						if(freezerDoorTop_Opened == false){	
							freezerDoorTop_Opened = true;
							imgV_Freezer_Door_Top.setVisibility(View.INVISIBLE);
						}else {

						}
					}else {
						if(freezerDoorTop_Opened == true){
							freezerDoorTop_Opened = false;
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							imgV_Freezer_Door_Top.setVisibility(View.VISIBLE);
						}else {

						}
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// region_FreezerBox sits just below the ice cream band, also inside the upper
					// door region.
					if(region_FreezerBox.contains(X, Y)){
						imgV_FreezerBox.setImageResource(R.drawable.freezer_box_org);
						imgV_FreezerBox.setVisibility(View.VISIBLE);
						imgV_FreezerBox_Floor.setImageResource(0);
						imgV_FreezerBox_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_FreezerBox_Floor);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();					
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_FreezerBox_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.727);
						LParams.bottomMargin = (int)(height * 0.07499999999999996);
						imgV_FreezerBox_Floor.setLayoutParams(LParams);	
					}

					if(freezerDoorTop_Opened == true){
						freezerDoorTop_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}							
						imgV_Freezer_Door_Top.setVisibility(View.VISIBLE);
					}else {

					}
					
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Apple_Floor = new ImageView(this);
		setImageView(imgV_Apple_Floor,layout_Character,R.drawable.apple,ratio,(int)(display.widthPixels * 0.655),(int)(height * 0.10799999999999998),true);
		imgV_Apple_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Apple_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.apple,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Apple_Floor.setLayoutParams(LParams);
					
					// The apple uses the lower door and its splash, like the strawberry and milk.
					if(region_FreezerDoor_Bottom.contains(X, Y)){
						if(freezerDoorBottom_Opened == false){	
							freezerDoorBottom_Opened = true;							
							imgV_Freezer_Door_Bottom.setVisibility(View.INVISIBLE);
							if (dirt_Removed[3] == false){
								imgV_Dirt[3].setVisibility(View.INVISIBLE);
							}else{
								
							}
						}else {

						}
					}else {
						if(freezerDoorBottom_Opened == true){
							freezerDoorBottom_Opened = false;
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp.release();
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							imgV_Freezer_Door_Bottom.setVisibility(View.VISIBLE);
							if(dirt_Removed[3] == false){
								imgV_Dirt[3].setVisibility(View.VISIBLE);
							}else{
								
							}
						}else {

						}
					}
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// region_Apple is the lowest band in the lower door region.
					if(region_Apple.contains(X, Y)){
						imgV_Apple.setImageResource(R.drawable.apple_org);
						imgV_Apple.setVisibility(View.VISIBLE);
						imgV_Apple_Floor.setImageResource(0);
						imgV_Apple_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Apple_Floor);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();					
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.655);
						LParams.bottomMargin = (int)(height * 0.10799999999999998);
						imgV_Apple_Floor.setLayoutParams(LParams);	
					}

					if(freezerDoorBottom_Opened == true){
						freezerDoorBottom_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp.release();
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}							
						imgV_Freezer_Door_Bottom.setVisibility(View.VISIBLE);
						if (dirt_Removed[3] == false){
							imgV_Dirt[3].setVisibility(View.VISIBLE);
						}else{
							
						}
					}else {

					}
					
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Kettle_Floor = new ImageView(this);
		setImageView(imgV_Kettle_Floor,layout_Character,R.drawable.kettle,ratio,(int)(display.widthPixels * 0.12),(int)(height * 0.497),true);
		imgV_Kettle_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Kettle_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Kettle_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.kettle,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Kettle_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Kettle_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// The kettle, like the ladle and spatula, opens no container.
					if(region_Kettle.contains(X, Y)){
						imgV_Kettle.setImageResource(R.drawable.kettle_org);
						imgV_Kettle.setVisibility(View.VISIBLE);
						imgV_Kettle_Floor.setImageResource(0);
						imgV_Kettle_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Kettle_Floor);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();					
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Kettle_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.12);
						LParams.bottomMargin = (int)(height * 0.497);
						imgV_Kettle_Floor.setLayoutParams(LParams);	
					}

					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Sponge_Floor = new ImageView(this);
		setImageView(imgV_Sponge_Floor,layout_Character,R.drawable.sponge,ratio,(int)(display.widthPixels * 0.4),(int)(height * 0.497),true);
		imgV_Sponge_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					imgV_Sponge_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.sponge,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Sponge_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// Placing the floor sponge counts as one of the 22 drag items. The separate
					// sponge tool used for scrubbing is imgV_Sponge_Swipe.
					if(region_Sponge.contains(X, Y)){
						imgV_Sponge.setImageResource(R.drawable.sponge_org);
						imgV_Sponge.setVisibility(View.VISIBLE);
						imgV_Sponge_Floor.setImageResource(0);
						imgV_Sponge_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Sponge_Floor);
						
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();					
					}else {						
						LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.4);
						LParams.bottomMargin = (int)(height * 0.497);
						imgV_Sponge_Floor.setLayoutParams(LParams);	
					}

					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		// Each patch's hit area is built from its own params. getPath's arguments read as left,
		// right, top and bottom, with top = height - bottomMargin - viewHeight converting the
		// bottom-anchored margin into a top-origin edge.
		Path p;
		imgV_Dirt[0] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[0],layout_Character,R.drawable.dirt1,ratio,(int)(display.widthPixels * 0.74),(int)(height * 0.20399999999999996),true);
		// Example: height 984, bottomMargin 200, view height 80 gives top 704 and bottom 784.
		p = getPath(RLParams.leftMargin,RLParams.leftMargin + RLParams.width ,height - RLParams.bottomMargin - RLParams.height ,height - RLParams.bottomMargin);
		region_Dirt[0] = getRegion(p);
		
		imgV_Dirt[1] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[1],layout_Character,R.drawable.dirt2,ratio,(int)(display.widthPixels * 0.002),(int)(height * 0.20999999999999996),true);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin + RLParams.width ,height - RLParams.bottomMargin - RLParams.height ,height - RLParams.bottomMargin);
		region_Dirt[1] = getRegion(p);
		
		imgV_Dirt[2] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[2],layout_Character,R.drawable.splash1,ratio,(int)(display.widthPixels * 0.227),(int)(height * 0.629),true);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin + RLParams.width ,height - RLParams.bottomMargin - RLParams.height ,height - RLParams.bottomMargin);
		region_Dirt[2] = getRegion(p);
		
		imgV_Dirt[3] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[3],layout_Character,R.drawable.splash2,ratio,(int)(display.widthPixels * 0.859),(int)(height * 0.495),true);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin + RLParams.width ,height - RLParams.bottomMargin - RLParams.height ,height - RLParams.bottomMargin);
		region_Dirt[3] = getRegion(p);
		
		imgV_Dirt[4] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[4],layout_Character,R.drawable.trash1,ratio,(int)(display.widthPixels * 0.015),(int)(height * 0.121),true);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin + RLParams.width ,height - RLParams.bottomMargin - RLParams.height ,height - RLParams.bottomMargin);
		region_Dirt[4] = getRegion(p);
		
		imgV_Dirt[5] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[5],layout_Character,R.drawable.trash2,ratio,(int)(display.widthPixels * 0.735),(int)(height * 0.14500000000000002),true);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin + RLParams.width ,height - RLParams.bottomMargin - RLParams.height ,height - RLParams.bottomMargin);
		region_Dirt[5] = getRegion(p);
		
		// The flags are set only after every listener exists but before any touch can arrive,
		// since touches run on this same thread after setViews returns.
		glass_Door_Opened = false;
		drawer1_Opened = false;
		drawer2_Opened = false;
		freezerDoorTop_Opened = false;
		freezerDoorBottom_Opened = false;
		for (int a=0;a<6;a++){			
			dirt_Removed[a] = false;
		}
		for (int b=0;b<2;b++){
			spoon_Placed[b] = false;
			fork_Placed[b] = false;
			knife_Placed[b] = false;
		}
		for (int c=0;c<6;c++){
			dirt_Complete[c] = false;
		}
		// Dust pan and broom start at the same place. The broom, added second, draws on top. Both
		// stay hidden until the count reaches 22.
		imgV_Dust_Pan = new ImageView(this);
		setImageView(imgV_Dust_Pan,layout_Character,R.drawable.dust_pan,ratio,(int)(display.widthPixels * 0.45),(int)(height * 0.3),true);
		imgV_Broom = new ImageView(this);
		setImageView(imgV_Broom,layout_Character,R.drawable.broom,ratio,(int)(display.widthPixels * 0.45),(int)(height * 0.3),true);
		imgV_Broom.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				// Unlike the floor pieces, the broom is not raised on DOWN. setBroom_Ani decides
				// the layering.
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.broom,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					// The broom is held near its lower end, with the finger 10% of its height
					// above the bottom edge. Example: height 984, finger at Y 600, broom 300 tall
					// gives bottomMargin 354.
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.1);
					imgV_Broom.setLayoutParams(LParams);
					
					// The dust pan follows the finger using the broom's size, so the two move
					// together until a patch is reached.
					LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.1);
					imgV_Dust_Pan.setLayoutParams(LParams);
					
					// Only the four floor patches are tested, first match winning. The splashes 2
					// and 3 are left to the sponge.
					if(region_Dirt[0].contains(X, Y)){
						if (dirt_Complete[0] == false){
							// Disabling the broom stops its touch listener from receiving events,
							// so it cannot be dragged until the animation's end listener enables
							// it again.
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[0]);
							dirt_Complete[0] = true;
						}else{
							
						}	
					}else { 
						if(region_Dirt[1].contains(X, Y)){
							if (dirt_Complete[1] == false){
								imgV_Broom.setEnabled(false);
								setBroom_Ani(imgV_Dirt[1]);
								dirt_Complete[1] = true;
							}else{
								
							}	
						}else{		
							if(region_Dirt[4].contains(X, Y)){
								if (dirt_Complete[4] == false){
									imgV_Broom.setEnabled(false);
									setBroom_Ani(imgV_Dirt[4]);
									dirt_Complete[4] = true;
								}else{
									
								}	
							}else {
								if(region_Dirt[5].contains(X, Y)){
									if (dirt_Complete[5] == false){
										imgV_Broom.setEnabled(false);
										setBroom_Ani(imgV_Dirt[5]);
										dirt_Complete[5] = true;
									}else{
										
									}	
								}
							}		
						}			
					}
					
					break;					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		imgV_Sponge_Swipe = new ImageView(this);
		setImageView(imgV_Sponge_Swipe,layout_Character,R.drawable.sponge_cleaning,ratio,(int)(display.widthPixels * 0.45),(int)(height * 0.45),true);
		imgV_Sponge_Swipe.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
					_xDelta = X - LParams.leftMargin;
					_yDelta = height - Y - LParams.bottomMargin;
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.sponge_cleaning,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
					
					LParams.leftMargin = X - (int) (Size[0] * 0.5);
					LParams.bottomMargin = height - Y - (int) (Size[1] * 0.5);
					imgV_Sponge_Swipe.setLayoutParams(LParams);
					
					// The sponge tool cleans only the two splashes, and like the broom it is
					// disabled until its fade finishes.
					if(region_Dirt[2].contains(X, Y)){
						if (dirt_Complete[2] == false){
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Dirt[2]);	
							dirt_Complete[2] = true;
						}else{
							
						}	
					}else { 
						if(region_Dirt[3].contains(X, Y)){
							if (dirt_Complete[3] == false){
								imgV_Sponge_Swipe.setEnabled(false);
								setSponge_Ani(imgV_Dirt[3]);	
								dirt_Complete[3] = true;
							}else{
								
							}	
						}			
					}
					
					break;					
				default:
					break;
				}
				
				return true;
			}
			
		});	
		// All three tools start hidden. show_Complete_Dialog reveals them one stage at a time.
		imgV_Dust_Pan.setVisibility(View.INVISIBLE);
		imgV_Broom.setVisibility(View.INVISIBLE);
		imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);

	}

	// Blinks the hint image, toggling it every 500 ms until it has switched five times.
	public void setHint() {
		// Traced from a tap: the click shows the overlay and setHint clears it at once (count 1).
		// Later calls show it (2), clear it (3), show it (4) and clear it (5). The result is two
		// 500 ms flashes.
		hint_cnt++;
		if(hint_on == true) {
			imgV_Hint.setImageResource(0);
			hint_on = false;
		} else {
			if(purchased_full == 1) {
				imgV_Hint.setImageResource(R.drawable.kitchen_clean_full);
			} else {
				imgV_Hint.setImageResource(R.drawable.kitchen_clean);
			}
			hint_on = true;
		}
		if(hint_cnt < 5) {
			// A new Handler on the UI thread posts the next toggle. The chain ends when hint_cnt
			// reaches 5.
			Handler tHandler = new Handler();
			tHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					setHint();
				}
			}, 500);
		} else {
			// A tap during the blinks starts a second chain; whichever call ends last hides it.
			imgV_Hint.setImageResource(0);
			hint_on = false;
		}
	}	//hint

	/**
	 * Plays the broom sweep on one dirt patch. It places the dust pan half its own width left of
	 * the patch and the broom half its own width right of it, raises the patch and broom, starts
	 * both animations and leaves scoring to the dirt animation's end listener.
	 */
	public void setBroom_Ani(final ImageView imgV) {
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
		// Example: patch at left 1400, pan 160 wide gives the pan a left margin of 1320. A broom
		// 120 wide gets 1460.
		LParams.leftMargin = RLParams.leftMargin - (int)(LParams.width*0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		imgV_Dust_Pan.setLayoutParams(LParams);
		imgV_Dust_Pan.bringToFront();
		LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
		LParams.leftMargin = RLParams.leftMargin + (int)(LParams.width*0.5);
		LParams.bottomMargin = RLParams.bottomMargin;
		imgV_Broom.setLayoutParams(LParams);
		// The patch and broom are raised after the pan, so the sweep draws in front of it.
		imgV.bringToFront();
		imgV_Broom.bringToFront();
		// Reuses the drawer_open clip for the sweep, with the same rule as the doors: play if
		// idle, skip if another effect is still playing.
		if(effect_Mp == null) {
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else if(effect_Mp.isPlaying() == false) {
			effect_Mp.release();
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.setVolume(1.0f, 1.0f);
			effect_Mp.start();
		}
		Animation ani_broom = AnimationUtils.loadAnimation(this, R.anim.ani);
		ani_broom.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
			    
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		// Only this animation's end finishes the clean. The broom animation's listener does
		// nothing.
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_left);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
                // Moves the broom onto the dust pan's left margin, then enables it so the next
                // patch can be swept.
                RLParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
                RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
                LParams.leftMargin = RLParams.leftMargin;
                
                imgV_Broom.setEnabled(true);
                imgV_Broom.setLayoutParams(LParams);
			    
			    imgV.setImageResource(0);
				imgV.setVisibility(View.INVISIBLE);
				// broom_cnt is raised with the score, so show_Complete_Dialog sees 4 right after
				// the fourth patch.
				total_Item_Ctn++;
				broom_cnt++;
				refresh_txt_Score();
                show_Complete_Dialog();
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		imgV_Broom.setAnimation(ani_broom);
		ani_broom.start();
		imgV.setAnimation(ani_dirt);
		ani_dirt.start();
	}

	/**
	 * Plays the sponge scrub on one splash. It places the sponge slightly left of and above the
	 * patch, plays the sponge sound, gives the tool a swipe animation and the patch an 800 ms
	 * fade, and scores when the fade ends.
	 */
	public void setSponge_Ani(final ImageView imgV) {
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
		// Example: patch at left 1650 and bottom 480, sponge 150 by 100 gives margins 1635 and
		// 510.
		LParams.leftMargin = RLParams.leftMargin - (int)(LParams.width*0.1);
		LParams.bottomMargin = RLParams.bottomMargin + (int)(LParams.height*0.3);
		imgV_Sponge_Swipe.setLayoutParams(LParams);
		imgV_Sponge_Swipe.bringToFront();
		if(effect_Mp == null) {
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else if(effect_Mp.isPlaying() == false) {
			effect_Mp.release();
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.setVolume(1.0f, 1.0f);
			effect_Mp.start();
		}
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_swipe);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		// Fades the patch from fully opaque to clear over 800 ms.
		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setDuration(800);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				sponge_cnt++;
				// The second finished scrub hides the sponge, since only two splashes exist.
				if(sponge_cnt == 2) {
					imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
				}
				
				imgV_Sponge_Swipe.setEnabled(true);
				
				imgV.setImageResource(0);
                imgV.setVisibility(View.INVISIBLE);
                total_Item_Ctn++;
                refresh_txt_Score();
                show_Complete_Dialog();
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		// No start call follows. Android runs an animation attached this way when the view next
		// draws.
		imgV_Sponge_Swipe.setAnimation(ani_dirt);
		imgV.setAnimation(fadeOut);
	}

	/**
	 * Builds the drop regions as fractions of the scene. Widths use the full display width and
	 * heights use height, so they follow the shortened scene when ads show.
	 */
	public void getRegions() {
		Path p;
		// Example: 1920 by 984 gives the ladle region x 756–1067 and y 264–447.
		p = getPath((int)(display.widthPixels*0.394), (int)(display.widthPixels*0.556), (int)(height*0.269), (int)(height*0.455));
		region_Laddle = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.727), (int)(display.widthPixels*0.797), (int)(height*0.292), (int)(height*0.493));
		region_Knife = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.664), (int)(display.widthPixels*0.727), (int)(height*0.404), (int)(height*0.495));
		region_Sponge = getRegion(p);

		// Both drawer regions are widened by half the drawer image's width on every side, the
		// vertical edges included.
		int[] Size = getResourceSize(R.drawable.kitchen_drawer_open1, ratio);
		p = getPath((int)(display.widthPixels*0.373) - (int)(Size[0]*0.5), (int)(display.widthPixels*0.483) + (int)(Size[0]*0.5), (int)(height*0.5) - (int)(Size[0]*0.5), (int)(height*0.626) + (int)(Size[0]*0.5));
		region_Drawer1 = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.69) - (int)(Size[0]*0.5), (int)(display.widthPixels*0.81) + (int)(Size[0]*0.5), (int)(height*0.5) - (int)(Size[0]*0.5), (int)(height*0.626) + (int)(Size[0]*0.5));
		region_Drawer2 = getRegion(p);
		
		// The freezer column splits at 0.297 of the height. Above is the upper door, and below is
		// the lower door, down to 0.75.
		p = getPath((int)(display.widthPixels*0.805), display.widthPixels*1, (int)(height*0.063), (int)(height*0.297));
		region_FreezerDoor_Top = getRegion(p);
		
		p = getPath((int)(display.widthPixels*0.805), display.widthPixels*1, (int)(height*0.297), (int)(height*0.75));
		region_FreezerDoor_Bottom = getRegion(p);
		
		// The apple, milk and strawberry slots lie inside the lower door band, and the freezer box
		// and ice cream slots inside the upper one. The door a piece opens while hovering is the
		// one in front of its target.
		p = getPath((int)(display.widthPixels*0.833), display.widthPixels*1, (int)(height*0.596), (int)(height*0.72));
		region_Apple = getRegion(p);

        // The shelf row shares one band, 0.168–0.257 of the height. Boxes run left to right at
        // bowl 0–0.107, white cup 0.107–0.218, blue cup 0.373–0.483, yellow cup 0.483–0.588,
        // purple jar 0.588–0.696 and gray jar 0.696–0.805.
        p = getPath(display.widthPixels*0,          	(int)(display.widthPixels*0.107), (int)(height*0.168), (int)(height*0.257));
        region_Bowl = getRegion(p);
        p = getPath((int)(display.widthPixels*0.107),      	(int)(display.widthPixels*0.218), (int)(height*0.168), (int)(height*0.257));
        region_Cup_White = getRegion(p);
        p = getPath((int)(display.widthPixels*0.373),      	(int)(display.widthPixels*0.483), (int)(height*0.168), (int)(height*0.257));
        region_Cup_Blue = getRegion(p);
        p = getPath((int)(display.widthPixels*0.483),      	(int)(display.widthPixels*0.588), (int)(height*0.168), (int)(height*0.257));
        region_Cup_Yellow = getRegion(p);
        p = getPath((int)(display.widthPixels*0.588),      	(int)(display.widthPixels*0.696), (int)(height*0.168), (int)(height*0.257));
        region_Jar_Purple = getRegion(p);
        p = getPath((int)(display.widthPixels*0.696),      	(int)(display.widthPixels*0.805), (int)(height*0.168), (int)(height*0.257));
        region_Jar_Gray = getRegion(p);
        p = getPath((int)(display.widthPixels*0.147),      	(int)(display.widthPixels*0.218), (int)(height*0.269), (int)(height*0.442));
        region_Pan = getRegion(p);
        p = getPath((int)(display.widthPixels*0.229),      	(int)(display.widthPixels*0.375), (int)(height*0.351), (int)(height*0.508));
        region_Kettle = getRegion(p);
        // Right-hand column slots, top to bottom in screen terms: ice cream 0.091–0.193, freezer
        // box 0.193–0.282, strawberry 0.309–0.393, milk 0.469–0.596.
        p = getPath((int)(display.widthPixels*0.833),      	display.widthPixels*1,     (int)(height*0.469), (int)(height*0.596));
        region_Milk = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	display.widthPixels*1,     (int)(height*0.309), (int)(height*0.393));
        region_Strawberry = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	display.widthPixels*1,     (int)(height*0.193), (int)(height*0.282));
        region_FreezerBox = getRegion(p);
        p = getPath((int)(display.widthPixels*0.833),      	display.widthPixels*1,     (int)(height*0.091), (int)(height*0.193));
        region_Icecream = getRegion(p);
	}

	/**
	 * Pauses the countdown and fills the purchase panel with its background, close button and buy
	 * button. Each opening adds a fresh set of views to the panel.
	 */
	public void show_InApp_Purchase_Dialog() {
		timer_Flag = 1;
		layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
		
		int[] Size = getResourceSize(R.drawable.bg_full_version, ratio);
		ImageView imgV_Bg_InApp = new ImageView(this);
		// Centres the background. Half its size is taken off the screen centre on each axis.
		setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio, (int)(display.widthPixels*0.5 - Size[0]*0.5),  (int)(display.heightPixels*0.5 - Size[1]*0.5));
		
		ImageView imgV_Btn_Close = new ImageView(this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio, (int)(display.widthPixels*0.7),  (int)(display.heightPixels*0.705));
		imgV_Btn_Close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				timer_Flag = 0;
				// Clearing pending ticks before posting leaves exactly one tick chain running
				// after the panel closes.
				handler.removeMessages(0);
				handler.sendEmptyMessage(0);
			}
		});

		Size = getResourceSize(R.drawable.btn_price_full_sale, ratio);
		ImageView imgV_Btn_Full = new ImageView(this);
		// Once purchased, the panel shows a purchased button with no listener, so the item cannot
		// be bought twice from here.
		if(purchased_full == 1) {
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio, (int)(display.widthPixels*0.5 - Size[0]*0.5),  (int)(display.heightPixels*0.275));
		} else {
			setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio, (int)(display.widthPixels*0.5 - Size[0]*0.5),  (int)(display.heightPixels*0.275));
			imgV_Btn_Full.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The panel is hidden and emptied as soon as the buy flow starts. The result
					// arrives later in onActivityResult.
					Buy("full_version");
					layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
					layout_InApp_Purchase_Dialog.removeAllViews();
				}
			});
		}
	}

	/**
	 * Asks the billing service for a buy intent for id_item with API version 3 and launches it
	 * with request code 1001, which onActivityResult tests for. Any exception, including one from
	 * mService still being null, is caught and printed.
	 */
	public void Buy(String id_item) {
		try {
		    Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test");
		    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			// Takes the PendingIntent from the bundle's BUY_INTENT entry. The three zero integers
			// are the flag mask, flag values and extra flags.
			startIntentSenderForResult(pendingIntent.getIntentSender(),  1001, new Intent(),  Integer.valueOf(0).intValue(),  Integer.valueOf(0).intValue(),  Integer.valueOf(0).intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Consumes every owned in-app item so that it can be bought again.
	public void AlreadyPurchaseItems() {
		// Asks for owned in-app items with API version 3 and a null continuation token, so only
		// the first page is read. Any failure, such as an unbound service or bad JSON, is caught
		// and printed.
		try {
		    Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
		    // A response code of 0 means success in billing API version 3. Other codes leave
		    // everything untouched.
		    int response = ownedItems.getInt("RESPONSE_CODE");
		    
		    if (response == 0) {
		        ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

		        String purchaseDataString ="";
		        String[] tokens = new String[purchaseDataList.size()];

		        // Each entry is a JSON purchase record. Its purchaseToken is read and consumed at
		        // once.
		        for (int i = 0; i < purchaseDataList.size(); ++i) {
		            purchaseDataString = purchaseDataList.get(i);
		            JSONObject jsonObj = new JSONObject(purchaseDataString);
		            tokens[i] = jsonObj.getString("purchaseToken");
		            mService.consumePurchase(3, getPackageName(), tokens[i]);
		        }
		    }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies a purchase only for request 1001 with RESULT_OK, and only when mHelper reports that
	 * it did not handle the result itself.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		System.out.println("requestCode : " + requestCode );
		System.out.println("resultCode : " + resultCode );
		
		if (requestCode == 1001) {           
		    if (resultCode == RESULT_OK) {
		        if(!mHelper.handleActivityResult(requestCode, resultCode,  data)){
		            super.onActivityResult(requestCode, resultCode, data);
		            setBuy();
		        }
		    }
		}   
	}	

	/**
	 * Applies a completed purchase in place. It stores the flag, rebuilds the scene at full
	 * height, removes the banner, stretches the hint to the full screen and restarts the round
	 * from zero.
	 */
	public void setBuy(){
		dbManager.update("update PURCHASE_FULL set flag  = 1 where purchase_full = 'PURCHASE_FULL';");
		// Re-read before setViews, which uses purchased_full to pick the scene height.
		purchased_full = dbManager.getPurchaseFullFlag();
		
		setViews();
		// The banner was only created when purchased_full was not 1 at onCreate, and setBuy is
		// reached through the buy button that only then exists.
		mAdView.destroy();
		
		// The hint overlay and button were placed above the banner. With the banner gone they drop
		// to the bottom edge.
		RLParams = (RelativeLayout.LayoutParams) imgV_Hint.getLayoutParams();
		RLParams.width = display.widthPixels;
		RLParams.height = display.heightPixels;
		RLParams.bottomMargin = (int) 0;
		imgV_Hint.setLayoutParams(RLParams);
		
		RLParams = (RelativeLayout.LayoutParams) imgV_Btn_Hint.getLayoutParams();
		RLParams.bottomMargin = (int) 0;
		imgV_Btn_Hint.setLayoutParams(RLParams);
		
		// Round state is reset and a fresh tick posted. The rebuilt scene starts with every item
		// back on the floor.
		remain_Time = 70.0f;
		length = 1;
		timer_Flag = 0;
		total_Item_Ctn = 0;
		broom_cnt = 0;
		sponge_cnt = 0;
		refresh_txt_Score();
	    handler.sendEmptyMessage(0);
	}

	/**
	 * Loads the next interstitial. Called at startup, after a failed load, and when the exit
	 * dialog is dismissed with the no button.
	 */
	public void requestNewInterstitial() {		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		
		interest.loadAd(adRequest);
	}	

	@Override
	public void onBackPressed() {
		// Back shows the exit dialog instead of leaving.
		show_Exit_Dialog();
	}

	@Override
	public void onDestroy() {
		// The tick chain ends with the screen.
		handler.removeMessages(0);
		// Mirrors onCreate, where the banner only exists when purchased_full is not 1. After
		// setBuy the flag is 1 and the banner was destroyed there.
		if(purchased_full != 1) mAdView.destroy();
		
		// Music, database and billing binding are released here, each acquired once in onCreate.
		back_Mp.stop();
		back_Mp.release();
		dbManager.close();
	      if (mServiceConn != null) {
		       unbindService(mServiceConn);
		    }
		System.gc();
		super.onDestroy();
	}

	/**
	 * percent is the share of the round used up. At 100 the bar is hidden and the round ends with
	 * the failure dialog, and no bitmap is cropped.
	 */
	public void progressBar(final int percent)
	{
		 // Reached on the hundredth tick, when remain_Time is 0. The bar hides and the failure
		 // dialog opens. timer_Flag 1 keeps handleMessage from posting another tick.
		 if(percent == 100){
			timer_Flag = 1;
			imgV_Remaining_Bar.setVisibility(View.INVISIBLE);
			showDialog_S(false);
		 }
		 else{

				// Keeps the left part of the bar and cuts (int)(width * percent / 100) pixels off the
				// right. For a 400 px bitmap and percent 25 that is 400 - 100 = 300 px. percent must stay
				// below 100 here, because a width of zero or less makes createBitmap throw
				// IllegalArgumentException.
				Bitmap croppedBmp = Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth() - (int) (originalBmp.getWidth() * 0.01 * percent), originalBmp.getHeight());

				// The view's layout width shrinks by the same share as the bitmap. Example: a bar
				// 300 px wide at percent 40 becomes 300 - 120 = 180 px.
				int[] Size_l = getResourceSize(R.drawable.time_remaining, ratio[0], ratio[1]);
				RLParams = getRLParams((int) (Size_l[0] - Size_l[0] * 0.01 * percent), Size_l[1], 
						RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				// The bar keeps its left edge fixed, so it shortens from the right.
				RLParams.leftMargin = (int) (display.widthPixels * 0.325); 
				RLParams.bottomMargin = (int) (display.heightPixels * 0.902);

				imgV_Remaining_Bar.setImageBitmap(croppedBmp);
				imgV_Remaining_Bar.setLayoutParams(RLParams);
		 }
	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
		// Music follows focus, which covers dialogs, other apps and the screen turning off. It
		// plays only while focused with sound on.
		if(hasFocus)
		{
			if(btn_spk_flag){
				back_Mp.start();
			}
			else{
				back_Mp.pause();
			}
		}
		else{
			back_Mp.pause();
		}
	}

	/**
	 * Fills layout_Dialog with the quit screen: yes, no, rate and resume buttons plus two app
	 * icons, then shows the overlay and, without the full version, an interstitial if one is
	 * loaded. Unlike the purchase panel it leaves timer_Flag alone, so the countdown keeps running
	 * behind it.
	 */
	public void show_Exit_Dialog() {
		
		// Clearing first lets the same container hold either this dialog or the result dialog.
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		int[] Size = getResourceSize(R.drawable.bg_quit, ratio[0], ratio[1]);
		
		setImageView(imgV_Dialog, layout_Dialog, R.drawable.bg_quit, ratio, 
				(int) ((display.widthPixels - Size[0])*0.5), (int) (display.heightPixels*0.5 - Size[1]*0.5));

		ImageView img_btn_positive = new ImageView(this);
		img_btn_positive.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Yes ends the process outright, not just this activity.
				Kitchen.this.finish();
				System.gc();
				System.exit(0);			
			}
		});
		setImageView(img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio, 
				(int) (display.widthPixels*0.52), (int) (display.heightPixels*0.75));

		ImageView img_btn_negative = new ImageView(this);
		img_btn_negative.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No closes the dialog and queues another interstitial for the next time it is
				// shown.
				if(purchased_full != 1) requestNewInterstitial();
				background_Dialog.setVisibility(View.INVISIBLE);
			}
		});
		Size = getResourceSize(R.drawable.btn_no, ratio);
		setImageView(img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio, 
				(int) (display.widthPixels*0.48 - Size[0]), (int) (display.heightPixels*0.75));

		ImageView img_btn_rate = new ImageView(this);
		img_btn_rate.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a store listing through an ACTION_VIEW intent.
				Uri uri = Uri.parse("market://details?id=com.drarotra.cleanhouse");    
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);	
			}
		});
		setImageView(img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio, 
				(int) (display.widthPixels*0.52), (int) (display.heightPixels*0.11));

		Size = getResourceSize(R.drawable.btn_resume, ratio);
		ImageView img_btn_resume = new ImageView(this);
		img_btn_resume.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {	
				background_Dialog.setVisibility(View.INVISIBLE);
			}
		});
		setImageView(img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio, 
				(int) (display.widthPixels*0.48 - Size[0]), (int) (display.heightPixels*0.11));

		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);

		ImageView[] img_btn_app;
		img_btn_app = new ImageView[2];
		
		img_btn_app[0] = new ImageView(this);
		// Both icons are positioned by icon_cleanhouse's size. The first sits just right of centre
		// and the second ends just left of centre.
		setImageView(img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio, 
				(int) (display.widthPixels*0.53), (int) ((display.heightPixels - Size[1])*0.4));
		img_btn_app[0].setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.weddingsalon");    
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});

		Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
		img_btn_app[1] = new ImageView(this);
		setImageView(img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio, 
				(int) (display.widthPixels*0.47 - Size[0]), (int) ((display.heightPixels - Size[1])*0.4));
		img_btn_app[1].setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.dew");    
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);	
			}
		});

		// The overlay is shown after all buttons exist, so it appears complete.
		background_Dialog.setVisibility(View.VISIBLE);
		
		
		// The interstitial is shown only if a load has finished. Otherwise the dialog appears
		// alone.
		if(purchased_full != 1) {
			if(purchased_full != 1) if(interest.isLoaded()) interest.show();
		}
	}

	/**
	 * Called after every score change, since the count text is not bound to total_Item_Ctn.
	 */
	public void refresh_txt_Score(){
		txt_Score.setText(String.valueOf(total_Item_Ctn));
	}	

	/**
	 * Moves the round through its stages by the score. At 28 the success dialog opens. At 22 the
	 * broom and dust pan appear. At a broom_cnt of 4 they hide and the sponge appears.
	 */
	public void show_Complete_Dialog(){
		if(total_Item_Ctn == complete_Cnt){
			showDialog_S(true);
			// The stored status is only raised, never lowered, so completing the level again
			// leaves a higher value alone.
			if(dbManager.getStatus() < 2){
				dbManager.update("update STATUS set flag  = 2 where status = 'STATUS';");
			}
		}
		else if(total_Item_Ctn == 22){
			imgV_Broom.setVisibility(View.VISIBLE);
			imgV_Dust_Pan.setVisibility(View.VISIBLE);
		}
		else if(broom_cnt == 4){
			imgV_Broom.setVisibility(View.INVISIBLE);
			imgV_Dust_Pan.setVisibility(View.INVISIBLE);
			imgV_Sponge_Swipe.setVisibility(View.VISIBLE);
			// Raising broom_cnt to 5 keeps this branch from firing again on later calls.
			broom_cnt ++;
		}
	}

	/**
	 * Stops the countdown and fills layout_Dialog with the result screen. success picks a green
	 * ribbon and congratulation or a red ribbon and failure. The rest shows the score, the seconds
	 * left and replay and menu buttons, then the overlay and, without the full version, a loaded
	 * interstitial.
	 */
	public void showDialog_S(Boolean success) {
		
		timer_Flag = 1;
		// Replaces whatever the exit dialog left in the shared container.
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		imgV_Dialog.setImageResource(R.drawable.complete_bg);
		imgV_Dialog.setScaleType(ImageView.ScaleType.FIT_XY);
		
		int[] Size = getResourceSize(R.drawable.complete_bg, ratio[0], ratio[1]);

		// The background is centred. The pieces below are pinned by bottom and left or right
		// margins as fractions of the full screen.
		RelativeLayout.LayoutParams params = getRLParams(
				Size[0],	Size[1],
				RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT);
		
		layout_Dialog.addView(imgV_Dialog, params);

		if(success == false){
			Size = getResourceSize(R.drawable.complete_ribbon_red, ratio[0], ratio[1]);

			params = getRLParams(
					Size[0],	Size[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			// The ribbon sits higher, 62% of the screen height from the bottom, and the message
			// below it at 50%.
			params.bottomMargin = (int) (display.heightPixels * 0.62); 
			
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_red);
			imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Ribbon, params);

			Size = getResourceSize(R.drawable.complete_img_fail, ratio[0], ratio[1]);

			params = getRLParams(
					Size[0],	Size[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels*0.5); 
			
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource(R.drawable.complete_img_fail);
			imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Complete_Msg, params);
		}
		else{
			Size = getResourceSize(R.drawable.complete_ribbon_green, ratio[0], ratio[1]);
			params = getRLParams(
					Size[0],Size[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels * 0.62); 
			
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_green);
			imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Ribbon, params);

			Size = getResourceSize(R.drawable.complete_img_congrat, ratio[0], ratio[1]);
			params = getRLParams(
					Size[0],	Size[1],
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
			
			params.bottomMargin = (int) (display.heightPixels * 0.5); 
			
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource(R.drawable.complete_img_congrat);
			imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			layout_Dialog.addView(imgV_Complete_Msg, params);
		}		

		Size = getResourceSize(R.drawable.complete_img_score, ratio[0], ratio[1]);
		params = getRLParams(
				Size[0],	Size[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.39); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		ImageView imgV_Score = new ImageView(this);
		imgV_Score.setImageResource(R.drawable.complete_img_score);
		imgV_Score.setScaleType(ImageView.ScaleType.FIT_XY);
		
		layout_Dialog.addView(imgV_Score, params);

		// Text height is fixed to the score label's height so the number matches it.
		FontFitTextView txt_Total_Item = new FontFitTextView(this, "height", Size[1]);
		params = getRLParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, (int) (Size[1]*1.5),
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.45); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		
		layout_Dialog.addView(txt_Total_Item, params);
		txt_Total_Item.setText(String.valueOf(total_Item_Ctn));
		txt_Total_Item.setTextColor(Color.RED);
		txt_Total_Item.setGravity(Gravity.CENTER);

		FontFitTextView txt_Remain_Time = new FontFitTextView(this, "height", Size[1]);
		params = getRLParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, (int) (Size[1]*1.5),
				RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.rightMargin = (int) (display.widthPixels * 0.42); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		layout_Dialog.addView(txt_Remain_Time, params);
		// Seconds are truncated. Example: 12.75 left shows as 12.
		txt_Remain_Time.setText(String.valueOf((int) remain_Time));

		txt_Remain_Time.setTextColor(Color.RED);
		txt_Remain_Time.setGravity(Gravity.CENTER);

		Size = getResourceSize(R.drawable.complete_img_time, ratio[0], ratio[1]);
		params = getRLParams(
				Size[0],	Size[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.5); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		ImageView imgV_Time = new ImageView(this);
		imgV_Time.setImageResource(R.drawable.complete_img_time);
		imgV_Time.setScaleType(ImageView.ScaleType.FIT_XY);
		
		layout_Dialog.addView(imgV_Time, params);

		Size = getResourceSize(R.drawable.complete_img_sec, ratio[0], ratio[1]);

		params = getRLParams(
				Size[0],	Size[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.58); 
		params.bottomMargin = (int) (display.heightPixels * 0.42); 
		
		ImageView imgV_Sec = new ImageView(this);
		imgV_Sec.setImageResource(R.drawable.complete_img_sec);
		imgV_Sec.setScaleType(ImageView.ScaleType.FIT_XY);
		
		layout_Dialog.addView(imgV_Sec, params);



		ImageView img_btn_positive = new ImageView(this);
		img_btn_positive.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replay finishes this activity and starts a fresh Kitchen, so all round state
				// begins again from onCreate.
				Kitchen.this.finish();
				Intent intent_again = new Intent(Kitchen.this, Kitchen.class);
				startActivity(intent_again);
			}
		});
		
		img_btn_positive.setImageResource(R.drawable.complete_btn_replay);
		img_btn_positive.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_positive.setPadding(0, 0, 0, 0);
		
		Size = getResourceSize(R.drawable.complete_btn_replay, ratio[0], ratio[1]);

		params = getRLParams(
				Size[0],Size[1],
				RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.rightMargin = (int) (display.widthPixels * 0.42); 
		params.bottomMargin = (int) (display.heightPixels * 0.28); 
		
		layout_Dialog.addView(img_btn_positive, params);


		ImageView img_btn_negative = new ImageView(this);
		img_btn_negative.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// Menu finishes this round and returns to Main.
				Kitchen.this.finish();
				Intent intent_main = new Intent(Kitchen.this, Main.class);
				startActivity(intent_main);
			}
		});		
				
		img_btn_negative.setImageResource(R.drawable.complete_btn_menu);
		img_btn_negative.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_negative.setPadding(0, 0, 0, 0);

		Size = getResourceSize(R.drawable.complete_btn_menu, ratio[0], ratio[1]);

		params = getRLParams(
				Size[0],Size[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		params.leftMargin = (int) (display.widthPixels * 0.42); 
		params.bottomMargin = (int) (display.heightPixels * 0.28); 
		
		layout_Dialog.addView(img_btn_negative, params);

		
		background_Dialog.setVisibility(View.VISIBLE);
		// The interstitial is shown over the result only when one has finished loading.
		if(purchased_full != 1) if(interest.isLoaded()) interest.show();
	}

}
