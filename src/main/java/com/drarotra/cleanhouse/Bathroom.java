/*
 * Runs one timed bathroom-cleaning round. The player drags sixteen items from the floor back to
 * their places, flushes the toilet, sweeps four dirt spots with the broom, and wipes two splashes,
 * two suds patches and the bathtub with the sponge. Each finished job adds one to total_Item_Ctn.
 * show_Complete_Dialog compares that count with complete_Cnt, reveals the broom at 17 and swaps it
 * for the sponge after the fourth sweep. A Handler tick every 650 ms shrinks the time bar, and the
 * hundredth tick ends the round through showDialog_S(false). The full-version flag read from the
 * database decides whether ads appear and how tall the play area is, and a verified purchase
 * rebuilds the scene through setViews.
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
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * main class for bathroom
 */
public class Bathroom extends SharingPanda{

	// image views
	ImageView imgV_Sponge_Floor;
	/**
	 * setBubbles creates twenty views here, but it places only indexes 0 to 13 over the bathtub.
	 * The bathtub wipe fades and removes exactly those fourteen.
	 */
	ImageView[] imgV_Bubble = new ImageView[20];

	// layout
	RelativeLayout layout_Buttons;
	LinearLayout layout_ScrollV;
	RelativeLayout layout_Top_Buttons;
	
	// InApp
	IInAppBillingService mService;
	/**
	 * Used only for its setup callback and for handleActivityResult. Buying and reading owned
	 * items go straight through mService instead.
	 */
	IabHelper mHelper;
	
	// database
	DBManager dbManager;
		
	// Region
	Region region_Pill;
	/**
	 * Drop targets rebuilt by getRegions on every setViews call, in screen pixels with y measured
	 * from the top. A floor item counts only when the finger lifts inside its target. Several
	 * items share one target: region_Pill takes the eye drop, pill bottle and medicine bottle, and
	 * region_Duck takes the brush, sponge, shampoo and duck.
	 */
	Region region_Towel;
	Region region_Towel2;
	Region region_Towel3;
	Region region_ToothBrush;
	Region region_Facial;
	Region region_Paper;
	Region region_Plunger;
	Region region_Duck;
	Region region_Bathtub;
	Region region_Soap;
	/**
	 * One region per suds patch, built in setViews from the patch view's own layout rectangle. The
	 * sponge listener tests these while the sponge moves.
	 */
	Region[] region_Bubble = new Region[2];
	/**
	 * Indexes 0, 1, 4 and 5 are checked by the broom listener and indexes 2 and 3 by the sponge
	 * listener. Each region is the on-screen rectangle of the matching imgV_Dirt view.
	 */
	Region[] region_Dirt = new Region[6];
	
	// drag
	int _xDelta;
	int _yDelta;
	
	// etc
	TextView txt;
	/**
	 * Finished jobs so far. Every drop, flush, sweep and wipe adds one, txt_Score shows it, and
	 * show_Complete_Dialog compares it with complete_Cnt.
	 */
	int total_Item_Ctn = 0;	

	// timer
	private Handler handler;
	/**
	 * Each tick subtracts 0.65, so after n ticks the value is 65 - 0.65n. For example, 40 ticks
	 * leave 39. The result dialog prints its whole part.
	 */
	float remain_Time = 65.0f; // game time
	/**
	 * Usable scene height: the screen height, minus the banner when ads are shown. Every bottom
	 * margin in the scene is a fraction of it, and the touch handlers convert raw Y into a bottom
	 * margin with it.
	 */
	int height;
	/**
	 * 0 lets each tick queue the next one 650 ms later. Any other value stops the chain after the
	 * tick that is running.
	 */
	int timer_Flag = 0;
	/**
	 * Tick count handed to progressBar as the percentage of the bar to remove. It starts at 1, so
	 * the first tick already trims 1%.
	 */
	int length = 1;

	// ad
	private InterstitialAd interest;
	AdView mAdView;
	/**
	 * Banner height in pixels, 32dp. It stays 0 in the full version, so positions that add it need
	 * no special case.
	 */
	int ads_height;
	
	// Layout 
	RelativeLayout.LayoutParams RLParams;
	
	// ui
	DisplayMetrics display;
	/**
	 * Scale factors from getLayoutSizeRatio for the main background. Every getResourceSize and
	 * setImageView call receives them, so all images scale by the same factors.
	 */
	float[] ratio; // layout ratio
	/**
	 * Steps taken by the current setHint chain. The hint button resets it to 0 before starting a
	 * new chain.
	 */
	int hint_cnt = 0;

	// etc
	int i;
	/**
	 * Decoded once. Each tick crops from this full bitmap rather than from the previous crop, so
	 * the width removed is always a percentage of the full width.
	 */
	Bitmap originalBmp; // for timebar
	/**
	 * One flag per region_Dirt entry. It is set when a sweep or wipe starts, not when it ends, so
	 * moving over the same spot during its animation cannot start it again.
	 */
	Boolean[] dirt_Complete = new Boolean[6];
	/**
	 * Same guard as dirt_Complete, for the two suds patches tested through region_Bubble.
	 */
	Boolean[] bubble_Complete = new Boolean[2];
		
	// background
	Boolean hint_on;
	RelativeLayout layout_Background_Original, layout_Background;
	RelativeLayout layout_Character;
	/**
	 * Full-screen overlay that holds layout_Dialog. The exit dialog and the result dialog both
	 * fill it.
	 */
	RelativeLayout background_Dialog;
	RelativeLayout layout_Dialog;
	RelativeLayout background_Album;
	LinearLayout layout_Album;
	RelativeLayout background_Photo;
	RelativeLayout layout_Face;
	RelativeLayout layout_Bubble;
	ImageView imgV_Dust_Pan, imgV_Broom, imgV_Sponge_Swipe;
	/**
	 * Finished broom sweeps. At 4, show_Complete_Dialog hides the broom, shows the sponge and
	 * raises this to 5, so that branch runs only once.
	 */
	int broom_cnt;
	RelativeLayout layout_InApp_Purchase_Dialog;
	FontFitTextView txt_Score;
	
	// flag - from db
	int purchased_full;
	Boolean bath_Complete;
	/**
	 * False when the database speaker flag is 0 and true for any other value. It decides whether
	 * the background music plays.
	 */
	Boolean btn_spk_flag; // from database
	
	// for clean dirt
	ImageView imgV_Btn_Hint;
	/**
	 * 26 = 16 floor items + 1 flush + 4 broom sweeps + 5 sponge jobs (two splashes, two suds
	 * patches and the bathtub).
	 */
	static final int complete_Cnt = 26;
	ImageView imgV_Remaining_Bar;
	/**
	 * sponge_cnt counts finished sponge jobs, and at 5 the sponge is hidden. closet_cnt goes up by
	 * one on every successful drop.
	 */
	int sponge_cnt, closet_cnt;
	
	// hint
	ImageView imgV_Hint;

	// sound
	MediaPlayer back_Mp;
	
	// on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity base setup and setContentView must run first, because every findViewById
        // below reads from the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bathroom);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // for database
		dbManager = new DBManager(getApplicationContext(), "FINGER.db", null, 1);
		
		// billing service
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Naming the package makes the bind intent explicit, which bindService requires for
		// service intents on newer platform versions.
		intent.setPackage("com.android.vending");
		// Binding is asynchronous. mService stays null until mServiceConn.onServiceConnected runs.
		bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
		String base64EncodedPublicKey = getString(R.string.app_license_key);
		// Built with the same license-key string that isPurchaseVerified later decodes as the RSA
		// public key.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(true);
		// Setup finishes asynchronously. The callback runs AlreadyPurchaseItems whether or not the
		// setup succeeded, because the empty if does nothing.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
				}
				// AlreadyPurchaseItems talks to mService, not mHelper. If the service is not
				// connected yet, its catch prints the exception and nothing is consumed.
				AlreadyPurchaseItems();
			}
		});
		
		// get full payment flag from db
		purchased_full = dbManager.getPurchaseFullFlag();
		
		// display and ratio
		display = getDisplaySpec();			
		// ratio must exist before any view below is sized, since every setImageView and
		// getResourceSize call takes it.
		ratio = getLayoutSizeRatio(display, R.drawable.bg_main);
		
		// ad
		ads_height = 0;
		// Ads are set up only without the full version. Otherwise mAdView and interest stay null,
		// which is why every later ad call first checks purchased_full.
		if (purchased_full != 1) {
			mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					// Each failed banner load immediately asks for another, so retries continue
					// for as long as loads fail.
					mAdView.loadAd(adRequest);
				}
			});
			mAdView.loadAd(adRequest);
			// Converts 32dp to pixels. On a screen with density 2.0 this gives 64, and setViews
			// then subtracts it from the scene height.
			ads_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
			// The banner spans the full width at the bottom center, under the scene that setViews
			// shortens by ads_height.
			RLParams = getRLParams(display.widthPixels, ads_height, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
			mAdView.setLayoutParams(RLParams);
			// The interstitial is only loaded here. show_Exit_Dialog and showDialog_S display it
			// when isLoaded reports true.
			interest = new InterstitialAd(this);
			interest.setAdUnitId(getString(R.string.full_ad_unit_id));
			interest.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					// A failed interstitial load requests a new one straight away, the same retry
					// rule as the banner.
					requestNewInterstitial();
				}
			});
			// First load, so that an ad may be ready by the time a dialog opens.
			requestNewInterstitial();
		}
			
		// sound
		back_Mp = MediaPlayer.create(this, R.raw.candy_valley_short);
		// Background music loops at 20% volume. onCreate and onWindowFocusChanged decide when it
		// starts or pauses.
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.setLooping(true);
		// The load listener plays sound_Src each time a sample finishes loading, so an effect
		// sounds as soon as it is ready. Which sample it is depends on what loads it.
		sound_Effect = new SoundPool(0, AudioManager.STREAM_MUSIC,0);
		sound_Effect.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				sound_Effect.play(sound_Src, 0.05f, 0.05f, 1, 0, 1.0f);
			}
		});
		// The database stores the speaker setting as an int: 0 means off, anything else on.
		if(dbManager.getSpkFlag()==0){
			btn_spk_flag=false;
		}else{
			btn_spk_flag=true;
		}
		// Music starts at once if the speaker is on; onWindowFocusChanged keeps to the same flag.
		if(btn_spk_flag)back_Mp.start();
		
		// layout 
		layout_Background_Original = (RelativeLayout)findViewById(R.id.layout_Background_Original);
		layout_Background = (RelativeLayout)findViewById(R.id.layout_Background);
		layout_Character = (RelativeLayout)findViewById(R.id.layout_Character);
		layout_Buttons = (RelativeLayout)findViewById(R.id.layout_Buttons);	
		layout_ScrollV = (LinearLayout)findViewById(R.id.layout_scrollV);
		layout_Top_Buttons = (RelativeLayout)findViewById(R.id.layout_Top_Buttons);
		background_Dialog = (RelativeLayout)findViewById(R.id.background_Dialog);
		// Hidden until show_Exit_Dialog or showDialog_S makes it visible.
		background_Dialog.setVisibility(View.INVISIBLE);
		// The empty listener makes the overlay clickable, so taps on it are consumed and never
		// reach the scene underneath.
		background_Dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
			}
		});
		// Dialog content goes into this inner layout, which both dialog builders empty with
		// removeAllViews before adding new views.
		layout_Dialog = new RelativeLayout(this);
		RLParams = getRLParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		background_Dialog.addView(layout_Dialog, RLParams);	
		layout_InApp_Purchase_Dialog = (RelativeLayout)findViewById(R.id.layout_InApp_Purchase_Dialog);
		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
		// Same touch-blocking empty listener as the dialog overlay, for the purchase dialog.
		layout_InApp_Purchase_Dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		layout_Face = new RelativeLayout(this);
		
		// image views - background
		bath_Complete = false;
		// Builds the regions and the whole scene. It runs again after a purchase, so it clears
		// both layers first.
		setViews();
		
		// hint complete
		imgV_Hint = new ImageView(this);
		// The hint overlay sits above the banner when ads are shown. setBuy later stretches it to
		// full screen and drops its bottom margin to 0.
		if(purchased_full == 1){
			setImageView(imgV_Hint, layout_Buttons, R.drawable.bathroom_clean_full, ratio, 
				0*display.widthPixels, 0);
		}else{
			setImageView(imgV_Hint, layout_Buttons, R.drawable.bathroom_clean, ratio, 
					0*display.widthPixels, ads_height);
		}
		// The view is sized by the picture above and then emptied, so nothing shows until the hint
		// button sets the image again.
		imgV_Hint.setImageResource(0);
		
		// imageviews - buttons
		// button - home
		ImageView imgV_Btn_Home = new ImageView(this);
		setImageView(imgV_Btn_Home, layout_Buttons, R.drawable.btn_home, ratio, 
				(int)(0.012 * display.widthPixels), (int)(0.85 * display.heightPixels));
		// Home leaves this screen and opens Main. Ending this activity first keeps it from staying
		// on the back stack.
		imgV_Btn_Home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				System.gc();
				Intent intent_main = new Intent(Bathroom.this, Main.class);
				startActivity(intent_main);
			}
		});
		
		//score
		ImageView imgV_Bg_Score = new ImageView(this);
		setImageView(imgV_Bg_Score, layout_Buttons, R.drawable.bg_score, ratio,
				(int)(0.1 * display.widthPixels), (int)(0.88 * display.heightPixels));
		// Size holds the scaled width and height of a drawable. It is reused for several views
		// below.
		int Size[];
		Size = getResourceSize(R.drawable.bg_score, ratio);
		// The score text is fitted to 47% of the score background's height.
		txt_Score = new FontFitTextView(this, "height", (int)(Size[1] * 0.47));
		RLParams = getRLParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 0.8),
				RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The text is right-aligned, so its right edge lands halfway across the score background.
		// Example: width 1280 and background width 200 give rightMargin 1152 - 100 = 1052, so the
		// right edge is at 228, which is the background's left edge 128 plus 100.
		RLParams.rightMargin = (int)(0.9*display.widthPixels - Size[0] * 0.5);
		// The text sits 10% of the background height above the background's bottom edge. Example:
		// with screen height 720 and background height 80, the margin is 633.6 + 8, so 641.
		RLParams.bottomMargin = (int)(0.88*display.heightPixels + Size[1] * 0.1);
		layout_Buttons.addView(txt_Score,RLParams);
		txt_Score.setText(String.valueOf(total_Item_Ctn));
		txt_Score.setSingleLine();
		txt_Score.setTextColor(Color.BLACK);
		txt_Score.setGravity(Gravity.CENTER);
		Size = getResourceSize(R.drawable.bg_score, ratio);
		// Second label for the fixed total, fitted slightly smaller than the score.
		FontFitTextView txt_Total_Score = new FontFitTextView(this, "height", (int)(Size[1] * 0.45));
		RLParams = getRLParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size[1] * 0.8),
				RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The right edge is at 0.1 of the width plus 85% of the background width, so the total
		// sits to the right of the running score.
		RLParams.rightMargin = (int)(0.9*display.widthPixels - Size[0] * 0.85);
		RLParams.bottomMargin = (int)(0.88*display.heightPixels + Size[1] * 0.1);
		layout_Buttons.addView(txt_Total_Score,RLParams);
		// The total shows complete_Cnt, the number of jobs a full clear needs.
		txt_Total_Score.setText(" / "+String.valueOf(complete_Cnt));
		txt_Total_Score.setSingleLine();
		txt_Total_Score.setGravity(Gravity.CENTER);
		
		// image views
		// bar (remaining bar image)		
		ImageView imgV_Time_Bg = new ImageView(this);
		// Three stacked layers: the frame, the empty track, then the bar. progressBar later
		// replaces the bar's layout parameters on every tick.
		setImageView(imgV_Time_Bg, layout_Buttons, R.drawable.bg_time_remaining, ratio, 
				(int)(0.27 * display.widthPixels), (int)(0.88 * display.heightPixels));
		ImageView imgV_TimeBar_Bg = new ImageView(this);
		setImageView(imgV_TimeBar_Bg, layout_Buttons, R.drawable.bg_time_remaining_bar, ratio, 
				(int)(0.325 * display.widthPixels), (int)(0.902 * display.heightPixels));		
		// The first tick arrives at once and replaces this bar with a version cropped by 1%.
		imgV_Remaining_Bar = new ImageView(this);
		setImageView(imgV_Remaining_Bar, layout_Buttons, R.drawable.time_remaining, ratio, 
				(int)(0.326 * display.widthPixels), (int)(0.902 * display.heightPixels));
		
		// btn_cart
		ImageView imgV_Btn_Cart = new ImageView(this);
		setImageView(imgV_Btn_Cart, layout_Buttons, R.drawable.btn_cart, ratio, 
				(int)(0.85 * display.widthPixels), (int)(0.85 * display.heightPixels));
		imgV_Btn_Cart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				show_InApp_Purchase_Dialog();
			}
		});

		// btn_hint
		Size = getResourceSize(R.drawable.btn_hint, ratio);
		imgV_Btn_Hint = new ImageView(this);
		// The bottom margin of ads_height keeps it above the banner, and setBuy resets that margin
		// to 0.
		setImageView(imgV_Btn_Hint, layout_Buttons, R.drawable.btn_hint, ratio, 
				display.widthPixels-Size[0], ads_height);
		imgV_Btn_Hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The counter resets so the new chain runs its full five setHint steps.
				hint_cnt = 0;
				// The picture is shown here before setHint starts; setHint's first step hides it,
				// and later steps toggle it.
				if(purchased_full == 1){
					imgV_Hint.setImageResource(R.drawable.bathroom_clean_full);
				}else{
					imgV_Hint.setImageResource(R.drawable.bathroom_clean);
				}			
				hint_on = true;
				setHint();
			}
		});

		// textview
		txt = new TextView(this);
		layout_Buttons.addView(txt);
		
		// timer bar
		originalBmp = BitmapFactory.decodeResource(getResources(), R.drawable.time_remaining);
		// Handler on the main looper. Each message moves the clock and the bar one step and, while
		// timer_Flag is 0, queues the next one 650 ms later. 100 ticks × 0.65 s = 65 s, the
		// starting remain_Time.
		handler = new Handler(){
			public void handleMessage(Message msg) {
				// The clock goes down by the same 0.65 s that passes between ticks.
				remain_Time = remain_Time - 0.65f;
				progressBar(length);
				length++;
				// Checked after the work is done, so a tick that sets timer_Flag (the failing
				// hundredth one) still runs fully and then stops the chain.
				if(timer_Flag == 0)handler.sendEmptyMessageDelayed(0, 650);
			}
		};
		// The first tick is sent with no delay, so the bar starts shrinking at once.
		handler.sendEmptyMessage(0);
    }
    
    // setViews - layout, imageviews
    public void setViews(){
		// Both layers are emptied so that a rebuild after purchase does not stack a second scene
		// on the first.
		layout_Background.removeAllViews();
		layout_Character.removeAllViews();
		// The flag is passed only to the shelf and fixture views; floor items pass 1 instead.
		Boolean ads = false;
		// ads is true only when the banner is shown. It is passed to every shelf item's
		// setImageView.
		if(purchased_full == 1){
			// Example: a 720 px tall screen with a 64 px banner gives a scene height of 656; the
			// full version uses all 720.
			height = display.heightPixels;		
		}else{
			height = display.heightPixels - ads_height;
			ads = true;		
		}
		// Both layers get the same size, anchored top-left. Bottom margins are measured from this
		// height and regions from its top edge.
		RLParams = getRLParams(display.widthPixels,
				height, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		layout_Background.setLayoutParams(RLParams);
		layout_Character.setLayoutParams(RLParams);	
		// Regions depend only on the screen width and the new height, so they are rebuilt before
		// any view is placed.
		getRegions();
		
        ImageView imgV_Bg = new ImageView(this);
        // The background is added first so every other view draws above it.
        setImageView(imgV_Bg, layout_Background, R.drawable.bg_bathroom, ratio, 0, 0);

        // imageviews - change
		ImageView imgV_Pill_Bottle = new ImageView(this);
		// Shelf placeholders are sized by their final pictures and then emptied. A successful drop
		// puts the picture back, so the item appears in its place.
		setImageView(imgV_Pill_Bottle, layout_Character, R.drawable.pill_bottle1_org, ratio, 
				(int)(0.175 * display.widthPixels), (int)(0.565 * height), ads);
		// Only the image is cleared. The view keeps the size that setImageView gave it, which the
		// dropped picture later fills.
		imgV_Pill_Bottle.setImageResource(0);

		ImageView imgV_Eye_Drop = new ImageView(this);
		setImageView(imgV_Eye_Drop, layout_Character, R.drawable.eyedrop_org, ratio,
				(int)(0.251*display.widthPixels), (int)(0.567*height), ads);
		imgV_Eye_Drop.setImageResource(0);

		ImageView imgV_Towel = new ImageView(this);
		setImageView(imgV_Towel, layout_Character, R.drawable.towel_org, ratio, 
				(int)(0.174 * display.widthPixels), (int)(0.740 * height), ads);
		imgV_Towel.setImageResource(0);

		ImageView imgV_Toothbrush_Cup = new ImageView(this);
		// The cup, the toothbrush and the cup top are added in that order, so a returned brush is
		// drawn inside the cup.
		setImageView(imgV_Toothbrush_Cup, layout_Character, R.drawable.toothbrush_cup,ratio, 
				(int)(0.603 * display.widthPixels), (int)(0.5569999999999999 * height), ads);
		
		ImageView imgV_Toothbrush = new ImageView(this);
		setImageView(imgV_Toothbrush, layout_Character, R.drawable.toothbrush_org, ratio,
				(int)(0.630*display.widthPixels), (int)(0.562*height), ads);
		imgV_Toothbrush.setImageResource(0);
		
		ImageView imgV_Toothbrush_Cup_Top = new ImageView(this);
		// The rim is placed at exactly the cup's margins so it lines up over the brush.
		setImageView(imgV_Toothbrush_Cup_Top, layout_Character, R.drawable.toothbrush_cup_top, ratio,
				(int)(0.603*display.widthPixels), (int)(0.5569999999999999*height), ads);
		
		ImageView imgV_Facial_Bottle = new ImageView(this);
		setImageView(imgV_Facial_Bottle, layout_Character, R.drawable.facial_bottle2_org, ratio,
				(int)(0.881*display.widthPixels), (int)(0.7050000000000001*height), ads);
		imgV_Facial_Bottle.setImageResource(0);		
		
		ImageView imgV_Toilet_Paper = new ImageView(this);
		setImageView(imgV_Toilet_Paper, layout_Character, R.drawable.toilet_paper_org, ratio,
				(int)(0.836*display.widthPixels), (int)(0.599*height), ads);
		imgV_Toilet_Paper.setImageResource(0);		
		
		ImageView imgV_Toilet_Plunger = new ImageView(this);
		setImageView(imgV_Toilet_Plunger, layout_Character, R.drawable.toilet_plunger_org, ratio,
				(int)(0.930*display.widthPixels),  (int)(0.050000000000000044*height), ads);
		imgV_Toilet_Plunger.setImageResource(0);	
		
		// The tub is added before the bubbles and the tub rim after them, so the bubbles appear
		// between the two layers.
		ImageView imgV_Bathtub = new ImageView(this);
		setImageView(imgV_Bathtub, layout_Character, R.drawable.bathtub, ratio,
				0*display.widthPixels,  (int)(0.050000000000000044*height), ads);
	
		ImageView imgV_Shampoo_Bottle = new ImageView(this);
		setImageView(imgV_Shampoo_Bottle, layout_Character, R.drawable.shampoo_bottle_org, ratio, 
				(int)(0.071 * display.widthPixels), (int)(0.41700000000000004 * height), ads);
		imgV_Shampoo_Bottle.setImageResource(0);	
		
		ImageView imgV_Bath_Duck = new ImageView(this);
		setImageView(imgV_Bath_Duck, layout_Character, R.drawable.bath_duck_org, ratio, 
				(int)(0.105 * display.widthPixels), (int)(0.41900000000000004 * height), ads);
		imgV_Bath_Duck.setImageResource(0);	
		
		ImageView imgV_Bath_Brush = new ImageView(this);
		setImageView(imgV_Bath_Brush, layout_Character, R.drawable.bath_brush_org, ratio, 
				(int)(0.035 * display.widthPixels), (int)(0.41900000000000004 * height), ads);
		imgV_Bath_Brush.setImageResource(0);	
		
		ImageView imgV_Bath_Sponge = new ImageView(this);
		setImageView(imgV_Bath_Sponge, layout_Character, R.drawable.bath_sponge_org, ratio, 
				(int)(0.088 * display.widthPixels), (int)(0.41500000000000004 * height), ads);
		imgV_Bath_Sponge.setImageResource(0);	
		
		ImageView imgV_Bath_Towel = new ImageView(this);
		setImageView(imgV_Bath_Towel, layout_Character, R.drawable.towel3_org, ratio, 
				(int)(0.185 * display.widthPixels), (int)(0.359 * height), ads);
		imgV_Bath_Towel.setImageResource(0);	
		
		ImageView imgV_Bath_Towel2 = new ImageView(this);
		setImageView(imgV_Bath_Towel2, layout_Character, R.drawable.towel2_org, ratio, 
				(int)(0.185 * display.widthPixels), (int)(0.846 * height), ads);
		imgV_Bath_Towel2.setImageResource(0);	
		
		ImageView imgV_Bath_Soap = new ImageView(this);
		setImageView(imgV_Bath_Soap, layout_Character, R.drawable.soap_org, ratio, 
				(int)(0.445 * display.widthPixels), (int)(0.43999999999999995 * height), ads);
		imgV_Bath_Soap.setImageResource(0);
		
		ImageView imgV_Facial_Bottle2 = new ImageView(this);
		setImageView(imgV_Facial_Bottle2, layout_Character, R.drawable.facial_bottle3_org, ratio, 
				(int)(0.828 * display.widthPixels), (int)(0.706 * height), ads);
		imgV_Facial_Bottle2.setImageResource(0);	
		
		ImageView imgV_Med_Bottle = new ImageView(this);
		setImageView(imgV_Med_Bottle, layout_Character, R.drawable.med_bottle1_org, ratio, 
				(int)(0.275 * display.widthPixels), (int)(0.5740000000000001 * height), ads);
		imgV_Med_Bottle.setImageResource(0);
		
		ImageView imgV_Shower = new ImageView(this);
		setImageView(imgV_Shower, layout_Character, R.drawable.shower, ratio, 
				(int)(0.005 * display.widthPixels), (int)(0.362 * height), ads);
		
		// Runs between the tub and its rim so the bubbles take that layering position.
		setBubbles();
		
		// imageviews - not change
		ImageView imgV_Bathtub_Top = new ImageView(this);
		// Drawn after the bubbles, on top of them, and never changed.
		setImageView(imgV_Bathtub_Top, layout_Character, R.drawable.bathtub_top, ratio, 
				0*display.widthPixels,  (int)(0.050000000000000044*height), ads);	
		ImageView imgV_Toilet_Dirt = new ImageView(this);
		// The toilet dirt is added just before the seat, so the seat draws over it.
		setImageView(imgV_Toilet_Dirt, layout_Character, R.drawable.toilet_dirt, ratio, 
				(int)(0.752 * display.widthPixels), (int)(0.265 * height), ads);
		ImageView imgV_Toilet_Seat = new ImageView(this);
		setImageView(imgV_Toilet_Seat, layout_Character, R.drawable.toilet_seat, ratio,
				(int)(0.752*display.widthPixels), (int)(0.262*height), ads);
		
		ImageView imgV_Toilet_Handle = new ImageView(this);
		setImageView(imgV_Toilet_Handle, layout_Character, R.drawable.toilet_handle_org, ratio,
				(int)(0.855*display.widthPixels), (int)(0.504*height), ads);
		// Flushing fades the toilet dirt and counts one job; the handle swaps to its pressed
		// picture until the fade ends.
		imgV_Toilet_Handle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flush counts once: when the dirt is gone, the handle does nothing.
				if (imgV_Toilet_Dirt.getVisibility() != View.VISIBLE) return;
				// A new player is made only when none exists or the last one has finished, which is
				// then released, so an effect already playing is not cut off or doubled. The same
				// pattern is used for every effect.
				if (effect_Mp == null) {
					effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.toilet_sound);
					effect_Mp.setLooping(false);
					effect_Mp.start();
				} else {
					if (!effect_Mp.isPlaying()) {
						effect_Mp.release();
						effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.toilet_sound);
						effect_Mp.setLooping(false);
						effect_Mp.setVolume(1.0f, 1.0f);
						effect_Mp.start();
					}
				}		
				// The count and the handle reset wait for this 800 ms fade to end, not for the
				// tap.
				Animation fadeOut = new AlphaAnimation(1, 0);
				fadeOut.setDuration(800);
				fadeOut.setAnimationListener(new Animation.AnimationListener() {	
					@Override
					public void onAnimationStart(Animation animation) {
					}	
					@Override
					public void onAnimationRepeat(Animation animation) {
					}		
					@Override
					public void onAnimationEnd(Animation animation) {
						// Restores the handle's original size and position, the same numbers
						// setViews used, before putting the normal picture back.
						int[] Size1;
						Size1=getResourceSize(R.drawable.toilet_handle_org, ratio);
						RLParams = (RelativeLayout.LayoutParams) imgV_Toilet_Handle.getLayoutParams();
						RLParams.width=Size1[0];
						RLParams.height=Size1[1];
						RLParams.leftMargin=(int)(0.855*display.widthPixels);
						RLParams.bottomMargin = (int)(0.504 * height);
						imgV_Toilet_Handle.setLayoutParams(RLParams);
						imgV_Toilet_Handle.setImageResource(R.drawable.toilet_handle_org);
						// Clearing and hiding the dirt is what makes the visibility guard above
						// ignore later taps.
						imgV_Toilet_Dirt.setImageResource(0);
						imgV_Toilet_Dirt.setVisibility(View.INVISIBLE);
						// The flush is counted here and then checked against the thresholds.
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}
				});
				// The fade is attached to the dirt view and then started right away.
				imgV_Toilet_Dirt.setAnimation(fadeOut);
				fadeOut.start();
				int[] Size1;
				// Pressed state: the handle switches to the other drawable's size and moves
				// slightly. Example: width 1280 and scene height 656 move it from 1094 to 1088 on
				// x and from 330 to 328 on the bottom margin.
				Size1=getResourceSize(R.drawable.toilet_handle, ratio);
				RLParams = (RelativeLayout.LayoutParams) imgV_Toilet_Handle.getLayoutParams();
				RLParams.width=Size1[0];
				RLParams.height=Size1[1];
				RLParams.leftMargin=(int)(0.85*display.widthPixels);
				RLParams.bottomMargin = (int)(0.5 * height);
				imgV_Toilet_Handle.setLayoutParams(RLParams);
				imgV_Toilet_Handle.setImageResource(R.drawable.toilet_handle);	
			}
		});

		// drag
		// drag -  drag_Facial_Floor1
		final ImageView imgV_Facial_Bottle_Floor = new ImageView(this);
		// First of the sixteen floor items. Each has a home position, a target region, and a blank
		// shelf view it fills when dropped there.
		setImageView(imgV_Facial_Bottle_Floor, layout_Character, R.drawable.facial_bottle2, ratio, 
				(int)(0.247 * display.widthPixels), (int)(0.06000000000000005 * height), 1);
		// Drag handler shared in shape by all floor items. DOWN raises the item, MOVE centers it
		// under the finger, and UP either places it or sends it home.
		imgV_Facial_Bottle_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				// Raw coordinates are screen pixels, the same space the regions are built in, so
				// the drop test needs no conversion.
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				// DOWN stores offsets from the grab point and raises the item so it draws above
				// the rest of the scene while dragged.
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Facial_Bottle_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Facial_Bottle_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// Only the finger's point is tested, not the item's rectangle, so an item
					// counts when the finger lifts inside the target even if the picture overhangs
					// it.
					if (region_Facial.contains(X, Y)) {
						imgV_Facial_Bottle.setImageResource(R.drawable.facial_bottle2_org);
						imgV_Facial_Bottle.setVisibility(View.VISIBLE);
						// The shelf bottle takes over the picture, and the floor copy is emptied
						// and hidden.
						imgV_Facial_Bottle_Floor.setImageResource(0);
						imgV_Facial_Bottle_Floor.setVisibility(View.INVISIBLE);
						// Removing the floor view ends its touch handling, so a placed item cannot
						// be dragged or counted again.
						layout_Character.removeView(imgV_Facial_Bottle_Floor);
						// Four steps in order: record the drop, add the job, refresh the score
						// text, then test the completion thresholds.
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						// A miss snaps the item back home. These fractions must stay equal to the
						// ones in the setImageView call above.
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Facial_Bottle_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.247 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.06000000000000005 * height);
						imgV_Facial_Bottle_Floor.setLayoutParams(LParams1);
					}
					break;
				// MOVE recomputes the margins from the picture's size on every event instead of
				// using the saved offsets.
				case MotionEvent.ACTION_MOVE:
					int[] Size;
					Size = getResourceSize(R.drawable.facial_bottle2, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Facial_Bottle_Floor.getLayoutParams();
					// Centers the picture on the finger. Example: scene height 656, Y 300 and a
					// 100 px tall picture give a bottom margin of 656 - 300 - 50 = 306, so the
					// picture spans 250 to 350 from the top.
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Facial_Bottle_Floor.setLayoutParams(LParams);
					break;
				}
				// Returning true claims the gesture, so this view keeps getting MOVE and UP
				// events.
				return true;
			}
		});
		
		// drag -  drag_Plunger_Floor
		final ImageView imgV_Toilet_Plunger_Floor = new ImageView(this);
		// Plunger, dropped on region_Plunger at the right edge. A successful drop fills the shelf
		// plunger view.
		setImageView(imgV_Toilet_Plunger_Floor, layout_Character, R.drawable.toilet_plunger, ratio, 
				(int)(0.082 * display.widthPixels), (int)(0.06000000000000005 * height), 1);
		imgV_Toilet_Plunger_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Toilet_Plunger_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Toilet_Plunger_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// Example: with width 1280, region_Plunger spans x 1169 to 1280, so the drop
					// must end at the far right.
					if (region_Plunger.contains(X, Y)) {
						imgV_Toilet_Plunger.setImageResource(R.drawable.toilet_plunger_org);
						imgV_Toilet_Plunger.setVisibility(View.VISIBLE);
						imgV_Toilet_Plunger_Floor.setImageResource(0);
						imgV_Toilet_Plunger_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Toilet_Plunger_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Toilet_Plunger_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.082 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.06000000000000005 * height);
						imgV_Toilet_Plunger_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
					Size = getResourceSize(R.drawable.toilet_plunger, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Toilet_Plunger_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Toilet_Plunger_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		// drag -  drag_Eye_Drop
		final ImageView imgV_Eye_Drop_Floor = new ImageView(this);
		// Eye drop, dropped on the shared region_Pill target.
		setImageView(imgV_Eye_Drop_Floor, layout_Character, R.drawable.eyedrop, ratio, 
				(int)(0.36 * display.widthPixels), (int)(0.135 * height), 1);
		imgV_Eye_Drop_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Eye_Drop_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Eye_Drop_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// region_Pill also accepts the pill bottle and medicine bottle. Each of the
					// three fills its own shelf view.
					if (region_Pill.contains(X, Y)) {	
						imgV_Eye_Drop.setImageResource(R.drawable.eyedrop_org);
						imgV_Eye_Drop.setVisibility(View.VISIBLE);
					
						imgV_Eye_Drop_Floor.setImageResource(0);
						imgV_Eye_Drop_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Eye_Drop_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Eye_Drop_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.36 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.135 * height);
						imgV_Eye_Drop_Floor.setLayoutParams(LParams1);
						// After the eye drop snaps home, the floor sponge is raised again. The two
						// homes nearly overlap (0.36 and 0.356 of the width), and this keeps the
						// sponge drawn on top.
						imgV_Sponge_Floor.bringToFront();
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
					Size = getResourceSize(R.drawable.eyedrop, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Eye_Drop_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Eye_Drop_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});

		// drag -  drag_pill_Bottle
		final ImageView imgV_Pill_Bottle_Floor = new ImageView(this);
		// Pill bottle, dropped on region_Pill. Its home x of 0.435 matches the trash1 dirt spot.
		setImageView(imgV_Pill_Bottle_Floor, layout_Character, R.drawable.pill_bottle1, ratio, 
				(int)(0.435 * display.widthPixels), (int)(0.135 * height), 1);
		imgV_Pill_Bottle_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Pill_Bottle_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Pill_Bottle_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// Same shared target as the eye drop and the medicine bottle.
					if (region_Pill.contains(X, Y)) {				
						imgV_Pill_Bottle.setImageResource(R.drawable.pill_bottle1_org);
						imgV_Pill_Bottle.setVisibility(View.VISIBLE);
					
						imgV_Pill_Bottle_Floor.setImageResource(0);
						imgV_Pill_Bottle_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Pill_Bottle_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Pill_Bottle_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.435 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.135 * height);
						imgV_Pill_Bottle_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.pill_bottle1, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Pill_Bottle_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Pill_Bottle_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});	
		
		// drag -  drag_Toothbrush
		final ImageView imgV_Toothbrush_Floor = new ImageView(this);
		// Toothbrush, dropped on region_ToothBrush. It fills the brush view layered between the
		// cup and the cup top.
		setImageView(imgV_Toothbrush_Floor, layout_Character, R.drawable.toothbrush, ratio, 
				(int)(0.561 * display.widthPixels), (int)(0.07499999999999996 * height), 1);
		imgV_Toothbrush_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Toothbrush_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Toothbrush_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// Example: with width 1280, region_ToothBrush spans x 748 to 861.
					if (region_ToothBrush.contains(X, Y)) {	
						imgV_Toothbrush.setImageResource(R.drawable.toothbrush_org);
						imgV_Toothbrush.setVisibility(View.VISIBLE);
					
						imgV_Toothbrush_Floor.setImageResource(0);
						imgV_Toothbrush_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Toothbrush_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Toothbrush_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.561 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.07499999999999996 * height);
						imgV_Toothbrush_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.toothbrush, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Toothbrush_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Toothbrush_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});	
		
		// drag -  drag_Toilet_Paper
		final ImageView imgV_Toilet_Paper_Floor = new ImageView(this);
		// Toilet paper, dropped on region_Paper, the band just below region_Facial in the same
		// column.
		setImageView(imgV_Toilet_Paper_Floor, layout_Character, R.drawable.toilet_paper, ratio, 
				(int)(0.585 * display.widthPixels), (int)(0.13 * height), 1);
		imgV_Toilet_Paper_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Toilet_Paper_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Toilet_Paper_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// region_Paper spans 0.290 to 0.400 of the height from the top, directly under
					// region_Facial's 0.148 to 0.290.
					if (region_Paper.contains(X, Y)) {			
						imgV_Toilet_Paper.setImageResource(R.drawable.toilet_paper_org);
						imgV_Toilet_Paper.setVisibility(View.VISIBLE);
					
						imgV_Toilet_Paper_Floor.setImageResource(0);
						imgV_Toilet_Paper_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Toilet_Paper_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Toilet_Paper_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.585 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.13 * height);
						imgV_Toilet_Paper_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.toilet_paper, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Toilet_Paper_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Toilet_Paper_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});	
		
		// drag -  drag_Towel
		final ImageView imgV_Towel_Floor = new ImageView(this);
		// Small towel, dropped on region_Towel. It fills imgV_Towel.
		setImageView(imgV_Towel_Floor, layout_Character, R.drawable.towel, ratio, 
				(int)(0.661 * display.widthPixels), (int)(0.19999999999999996 * height), 1);
		imgV_Towel_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Towel_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Towel_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// region_Towel spans 0.194 to 0.310 of the height, just above region_Pill in
					// the same column.
					if (region_Towel.contains(X, Y)) {	
						imgV_Towel.setImageResource(R.drawable.towel_org);
						imgV_Towel.setVisibility(View.VISIBLE);
					
						imgV_Towel_Floor.setImageResource(0);
						imgV_Towel_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Towel_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Towel_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.661 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.19999999999999996 * height);
						imgV_Towel_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.towel, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Towel_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Towel_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		// imageviews - dirts 	
		final ImageView imgV_Dirt[] = new ImageView[6];
		// Six dirt spots. Each view is placed, and its region is built from the layout parameters
		// setImageView returns.
		imgV_Dirt[0] = new ImageView(this);
		// The returned parameters carry the final margins and scaled size, so the region matches
		// the drawn rectangle.
		RLParams = setImageView(imgV_Dirt[0], layout_Character, R.drawable.dirt1, ratio, 
				(int)(0.395 * display.widthPixels), (int)(0.20199999999999996 * height), 1);	
		// Converts the bottom-based layout to top-based screen rows. Example: left 500, width 120,
		// bottom 130, height 60, scene height 656 give columns 500 to 620 and rows 466 to 526.
		Path p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		// Index 0 is swept by the broom, like 1, 4 and 5. Indexes 2 and 3 are wiped by the sponge.
		region_Dirt[0] = getRegion(p);
		imgV_Dirt[1] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[1], layout_Character, R.drawable.dirt2, ratio, 
				(int)(0.782 * display.widthPixels), (int)(0.09999999999999998 * height), 1);	
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Dirt[1] = getRegion(p);
		
		imgV_Dirt[2] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[2], layout_Character, R.drawable.splash1, ratio, 
				(int)(0.627 * display.widthPixels), (int)(0.33199999999999996 * height), 1);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Dirt[2] = getRegion(p);
		
		imgV_Dirt[3] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[3], layout_Character, R.drawable.splash2, ratio, 
				(int)(0.470 * display.widthPixels), (int)(0.63 * height), 1);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Dirt[3] = getRegion(p);
		
		imgV_Dirt[4] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[4], layout_Character, R.drawable.trash1, ratio, 
				(int)(0.435 * display.widthPixels), (int)(0.07499999999999996 * height), 1);	
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Dirt[4] = getRegion(p);
		
		imgV_Dirt[5] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[5], layout_Character, R.drawable.trash2, ratio, 
				(int)(0.680 * display.widthPixels), (int)(0.06499999999999995 * height), 1);	
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Dirt[5] = getRegion(p);
		
		//  dirt drag -  dirt_Brush_Floor
		final ImageView imgV_Brush_Floor = new ImageView(this);
		// Bath brush, dropped on region_Duck. It fills the shelf brush view.
		setImageView(imgV_Brush_Floor, layout_Character, R.drawable.bath_brush, ratio, 
				(int)(0.309 * display.widthPixels), (int)(0.19599999999999995 * height), 1);
		imgV_Brush_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Brush_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Brush_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// region_Duck also accepts the floor sponge, the shampoo and the duck.
					if (region_Duck.contains(X, Y)) {			
						imgV_Bath_Brush.setImageResource(R.drawable.bath_brush_org);
						imgV_Bath_Brush.setVisibility(View.VISIBLE);
					
						imgV_Brush_Floor.setImageResource(0);
						imgV_Brush_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Brush_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Brush_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.309 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.19599999999999995 * height);
						imgV_Brush_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.bath_brush, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Brush_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Brush_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});	
		
		//  dirt drag -  dirt_Sponge_Floor
		imgV_Sponge_Floor = new ImageView(this);
		setImageView(imgV_Sponge_Floor, layout_Character, R.drawable.bath_sponge, ratio,
				(int)(0.356 * display.widthPixels), (int)(0.09499999999999997 * height), 1.5f, 1.5f, 1);
		imgV_Sponge_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Sponge_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// A region_Duck drop fills the shelf sponge view, like the brush, shampoo and
					// duck.
					if (region_Duck.contains(X, Y)) {	
						imgV_Bath_Sponge.setImageResource(R.drawable.bath_sponge_org);
						imgV_Bath_Sponge.setVisibility(View.VISIBLE);
					
						imgV_Sponge_Floor.setImageResource(0);
						imgV_Sponge_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Sponge_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.356 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.09499999999999997 * height);
						imgV_Sponge_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
					Size = getResourceSize(R.drawable.bath_sponge, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Sponge_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		//  dirt drag  - dirt_Bubble_Floor1
		final ImageView imgV_Bubble_Floor1 = new ImageView(this);
		// Suds patches have no touch listener. They only provide region_Bubble rectangles for the
		// sponge to wipe.
		RLParams = setImageView(imgV_Bubble_Floor1, layout_Character, R.drawable.bubble1, ratio,
				0*display.widthPixels, (int)(0.08599999999999997 * height), 1);
		// Same conversion from bottom-based layout to top-based rows as for the dirt spots.
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Bubble[0] = getRegion(p);
		final ImageView imgV_Bubble_Floor2 = new ImageView(this);
		RLParams = setImageView(imgV_Bubble_Floor2, layout_Character, R.drawable.bubble2, ratio, 
				(int)(0.200 * display.widthPixels), 0*height, 1);
		p = getPath(RLParams.leftMargin,RLParams.leftMargin+RLParams.width,
				height-RLParams.bottomMargin - RLParams.height, height-RLParams.bottomMargin);
		region_Bubble[1] = getRegion(p);

		//  dirt drag-  dirt_Towel_Floor2
		final ImageView imgV_Towel_Floor2 = new ImageView(this);
		// Large towel (towel3 picture), dropped on region_Towel2. It fills imgV_Bath_Towel.
		setImageView(imgV_Towel_Floor2, layout_Character, R.drawable.towel3, ratio, 
				(int)(0.337 * display.widthPixels), 0*height, 1);
		imgV_Towel_Floor2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Towel_Floor2.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Towel_Floor2.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// region_Towel2 spans 0.428 to 0.636 of the height, the lower part of the same
					// column as region_Towel.
					if (region_Towel2.contains(X, Y)) {			
						imgV_Bath_Towel.setImageResource(R.drawable.towel3_org);
						imgV_Bath_Towel.setVisibility(View.VISIBLE);
					
						imgV_Towel_Floor2.setImageResource(0);
						imgV_Towel_Floor2.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Towel_Floor2);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Towel_Floor2.getLayoutParams();
						LParams1.leftMargin = (int)(0.337 * display.widthPixels);
						LParams1.bottomMargin = 0*height;
						imgV_Towel_Floor2.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.towel3, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Towel_Floor2.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Towel_Floor2.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		// dirt  drag -  dirt_Facial_Bottle_Floor2
		final ImageView imgV_Facial_Bottle_Floor2 = new ImageView(this);
		// Second facial bottle, dropped on region_Facial like the first. It fills
		// imgV_Facial_Bottle2.
		setImageView(imgV_Facial_Bottle_Floor2, layout_Character, R.drawable.facial_bottle3, ratio, 
				(int)(0.472 * display.widthPixels), (int)(0.02300000000000002 * height), 1);
		imgV_Facial_Bottle_Floor2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Facial_Bottle_Floor2.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Facial_Bottle_Floor2.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// Both facial bottles use the same target, so either may be dropped first.
					if (region_Facial.contains(X, Y)) {				
						imgV_Facial_Bottle2.setImageResource(R.drawable.facial_bottle3_org);
						imgV_Facial_Bottle2.setVisibility(View.VISIBLE);
					
						imgV_Facial_Bottle_Floor2.setImageResource(0);
						imgV_Facial_Bottle_Floor2.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Facial_Bottle_Floor2);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Facial_Bottle_Floor2.getLayoutParams();
						LParams1.leftMargin = (int)(0.472 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.02300000000000002 * height);
						imgV_Facial_Bottle_Floor2.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.facial_bottle3, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Facial_Bottle_Floor2.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Facial_Bottle_Floor2.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		//  dirt drag - dirt_Shampoo_Bottle_Floor
		final ImageView imgV_Shampoo_Bottle_Floor = new ImageView(this);
		// Shampoo, dropped on region_Duck.
		setImageView(imgV_Shampoo_Bottle_Floor, layout_Character, R.drawable.shampoo_bottle, ratio, 
				(int)(0.730 * display.widthPixels), (int)(0.029000000000000026* height), 1);
		imgV_Shampoo_Bottle_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Shampoo_Bottle_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Shampoo_Bottle_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// A region_Duck drop here fills the shelf shampoo view.
					if (region_Duck.contains(X, Y)) {		
						imgV_Shampoo_Bottle.setImageResource(R.drawable.shampoo_bottle_org);
						imgV_Shampoo_Bottle.setVisibility(View.VISIBLE);
					
						imgV_Shampoo_Bottle_Floor.setImageResource(0);
						imgV_Shampoo_Bottle_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Shampoo_Bottle_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Shampoo_Bottle_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.730 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.029000000000000026 * height);
						imgV_Shampoo_Bottle_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.shampoo_bottle, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Shampoo_Bottle_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Shampoo_Bottle_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		// dirt drag - dirt_Soap_Floor
		final ImageView imgV_Soap_Floor = new ImageView(this);
		// Soap, dropped on region_Soap. It fills imgV_Bath_Soap.
		setImageView(imgV_Soap_Floor, layout_Character, R.drawable.soap, ratio, 
				(int)(0.064 * display.widthPixels), 0*height, 1);
		imgV_Soap_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Soap_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Soap_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// Example: with width 1280 and scene height 656, region_Soap spans x 526 to
					// 656 and rows 324 to 394.
					if (region_Soap.contains(X, Y)) {			
						imgV_Bath_Soap.setImageResource(R.drawable.soap_org);
						imgV_Bath_Soap.setVisibility(View.VISIBLE);
					
						imgV_Soap_Floor.setImageResource(0);
						imgV_Soap_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Soap_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Soap_Floor.getLayoutParams();
						LParams1.leftMargin =  (int)(0.064 * display.widthPixels);
						LParams1.bottomMargin = 0*height;
						imgV_Soap_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.soap, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Soap_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin =  height - Y - (int)(Size[1]*0.5);
					imgV_Soap_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
		
		// dirt drag - dirt_Towel_Floor3
		final ImageView imgV_Towel_Floor3 = new ImageView(this);
		// Towel with the towel2 picture, dropped on region_Towel3. It fills imgV_Bath_Towel2.
		setImageView(imgV_Towel_Floor3, layout_Character, R.drawable.towel2, ratio, 
				(int)(0.642 * display.widthPixels), (int)(0.11499999999999999 * height), 1);
		imgV_Towel_Floor3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Towel_Floor3.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Towel_Floor3.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// region_Towel3 spans 0.074 to 0.197 of the height, the topmost band of the
					// towel column.
					if (region_Towel3.contains(X, Y)) {	
						imgV_Bath_Towel2.setImageResource(R.drawable.towel2_org);
						imgV_Bath_Towel2.setVisibility(View.VISIBLE);
					
						imgV_Towel_Floor3.setImageResource(0);
						imgV_Towel_Floor3.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Towel_Floor3);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Towel_Floor3.getLayoutParams();
						LParams1.leftMargin = (int)(0.642 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.11499999999999999 * height);
						imgV_Towel_Floor3.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.towel2, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Towel_Floor3.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin =  height - Y - (int)(Size[1]*0.5);
					imgV_Towel_Floor3.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});	
		
		// dirt drag - dirt_Duck_Floor
		final ImageView imgV_Duck_Floor = new ImageView(this);
		// Rubber duck, dropped on region_Duck. It fills the shelf duck view.
		setImageView(imgV_Duck_Floor, layout_Character, R.drawable.bath_duck,ratio, 
				(int)(0.762 * display.widthPixels), 0*height, 1);
		imgV_Duck_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Duck_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Duck_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// This is the fourth item sharing region_Duck, after the brush, sponge and
					// shampoo.
					if (region_Duck.contains(X, Y)) {	
						imgV_Bath_Duck.setImageResource(R.drawable.bath_duck_org);
						imgV_Bath_Duck.setVisibility(View.VISIBLE);
					
						imgV_Duck_Floor.setImageResource(0);
						imgV_Duck_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Duck_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Duck_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.762 * display.widthPixels);
						LParams1.bottomMargin = 0*height;
						imgV_Duck_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.bath_duck, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Duck_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Duck_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});
			
		// dirt drag - dirt_MedicineBottle_Floor
		final ImageView imgV_Med_Bottle_Floor = new ImageView(this);
		// Medicine bottle, the third item dropped on region_Pill.
		setImageView(imgV_Med_Bottle_Floor, layout_Character, R.drawable.med_bottle1, ratio, 
				(int)(0.600 * display.widthPixels), (int)(0.025000000000000022* height), 1);
		imgV_Med_Bottle_Floor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Med_Bottle_Floor.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					imgV_Med_Bottle_Floor.bringToFront();
					break;
				case MotionEvent.ACTION_UP:				
					// A drop here fills imgV_Med_Bottle. The eye drop and pill bottle fill their
					// own views from the same target.
					if (region_Pill.contains(X, Y)) {		
						imgV_Med_Bottle.setImageResource(R.drawable.med_bottle1_org);
						imgV_Med_Bottle.setVisibility(View.VISIBLE);
					
						imgV_Med_Bottle_Floor.setImageResource(0);
						imgV_Med_Bottle_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Med_Bottle_Floor);
						closet_cnt++;
						total_Item_Ctn++;
						refresh_txt_Score();
						show_Complete_Dialog();
					}else{
						RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Med_Bottle_Floor.getLayoutParams();
						LParams1.leftMargin = (int)(0.600 * display.widthPixels);
						LParams1.bottomMargin = (int)(0.025000000000000022 * height);
						imgV_Med_Bottle_Floor.setLayoutParams(LParams1);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
				Size = getResourceSize(R.drawable.med_bottle1, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Med_Bottle_Floor.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Med_Bottle_Floor.setLayoutParams(LParams);
					break;
				}
				return true;
			}
		});	
		// Raised after all floor items and dirt are added, so the pill bottle draws above the
		// trash1 spot at the same x.
		imgV_Pill_Bottle_Floor.bringToFront();
		
		// init complete for clean dirt (set false)
		for(int a=0; a<6; a++)dirt_Complete[a] = false;
		// Every rebuild starts with no spot swept or wiped. The six dirt flags are cleared the
		// same way just above.
		bubble_Complete[0] = false;
		bubble_Complete[1] = false;
		
		// dust pan & broom for cleaning 
		imgV_Dust_Pan = new ImageView(this);
		// Dust pan and broom share a start point and are hidden at the end of setViews. They
		// appear when the count reaches 17.
		setImageView(imgV_Dust_Pan, layout_Character, R.drawable.dust_pan, ratio, 
				(int)(0.300 * display.widthPixels), (int)(0.15 * height), 1);
		imgV_Broom = new ImageView(this);
		setImageView(imgV_Broom, layout_Character, R.drawable.broom, ratio,
				(int)(0.300*display.widthPixels), (int)(0.15*height), 1);
		// The broom drags the dust pan with it, and sweeping starts as soon as the finger passes
		// over an unswept spot; no lift is needed.
		imgV_Broom.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams =  (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					break;
				// Size comes from the broom drawable and is used for both pieces, so the pan gets
				// exactly the broom's margins.
				case MotionEvent.ACTION_MOVE:
					int[] Size;
					Size = getResourceSize(R.drawable.broom, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					// Only 10% of the broom's height sits below the finger. Example: scene height
					// 656, Y 300, broom height 200 give a bottom margin of 336, so the broom spans
					// rows 120 to 320.
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.1));
					imgV_Broom.setLayoutParams(LParams);
					RelativeLayout.LayoutParams LParams1 =  (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
					LParams1.leftMargin = (X - (int)(Size[0]*0.5));
					LParams1.bottomMargin = (height - Y - (int)(Size[1]*0.1));
					imgV_Dust_Pan.setLayoutParams(LParams1);
					// Only spots 0, 1, 4 and 5 are tested here. The else-if chain starts at most
					// one sweep per move event.
					if(region_Dirt[0].contains(X, Y)){
						if(!dirt_Complete[0]){
							// A disabled view does not pass touches to its listener, so the broom
							// cannot start a second sweep until setBroom_Ani's end callback
							// enables it again.
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[0]);
							dirt_Complete[0] = true;
						}
					}else if(region_Dirt[1].contains(X, Y)){
						if(!dirt_Complete[1]){
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[1]);
							dirt_Complete[1] = true;
						}
					}else if(region_Dirt[4].contains(X, Y)){
						if(!dirt_Complete[4]){
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[4]);
							dirt_Complete[4] = true;
						}
					}else if(region_Dirt[5].contains(X, Y)){
						if(!dirt_Complete[5]){
							imgV_Broom.setEnabled(false);
							setBroom_Ani(imgV_Dirt[5]);
							dirt_Complete[5] = true;
						}
					}
					break;
				}
				return true;
			}
		});
		
		//sponge for cleaning 
		imgV_Sponge_Swipe  = new ImageView(this);
		// The sponge starts at a fixed spot and stays hidden until show_Complete_Dialog reveals it
		// after the fourth sweep.
		setImageView(imgV_Sponge_Swipe, layout_Character, R.drawable.sponge_cleaning, ratio,
				(int)(0.450*display.widthPixels), (int)(0.45*height), 1);
		// Like the broom, the sponge acts during MOVE; it does not need to be dropped.
		imgV_Sponge_Swipe.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final int action = event.getActionMasked();
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:					 					 
					RelativeLayout.LayoutParams LParams =  (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
					_xDelta =  X - LParams.leftMargin;
					_yDelta =  height - Y - LParams.bottomMargin;
					break;
				case MotionEvent.ACTION_MOVE:
					int[] Size;
					Size = getResourceSize(R.drawable.sponge_cleaning, ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
					// The sponge is centered on the finger both ways, unlike the broom, which
					// hangs from it.
					LParams.leftMargin = (X - (int)(Size[0]*0.5));
					LParams.bottomMargin = (height - Y - (int)(Size[1]*0.5));
					imgV_Sponge_Swipe.setLayoutParams(LParams);
					// Test order: splash 2, splash 3, suds 0, suds 1, then the tub. The first
					// region containing the finger wins.
					if(region_Dirt[2].contains(X, Y)){
						if(!dirt_Complete[2]){
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Dirt[2]);
							dirt_Complete[2] = true;
						}
					}else if(region_Dirt[3].contains(X, Y)){
						if(!dirt_Complete[3]){
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Dirt[3]);
							dirt_Complete[3] = true;
						}
					}else if(region_Bubble[0].contains(X, Y)){
						if(!bubble_Complete[0]){
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Bubble_Floor1);
							bubble_Complete[0] = true;
						}
					}else if(region_Bubble[1].contains(X, Y)){
						if(!bubble_Complete[1]){
							imgV_Sponge_Swipe.setEnabled(false);
							setSponge_Ani(imgV_Bubble_Floor2);
							bubble_Complete[1] = true;
						}
					}else if(region_Bathtub.contains(X, Y)){
						if(!bath_Complete){
							imgV_Sponge_Swipe.setEnabled(false);
							// Set before the animations start, so moving over the tub again during
							// the 3.6 s wipe does nothing.
							bath_Complete = true;
							RelativeLayout.LayoutParams LParams1 = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
							// The sponge jumps to the tub's left end before the first of three
							// swipe animations.
							LParams1.leftMargin = (int)(0.01 * display.widthPixels);
							LParams1.bottomMargin = (int)(0.29000000000000004*height);
							imgV_Sponge_Swipe.setLayoutParams(LParams1);
							imgV_Sponge_Swipe.bringToFront();
							if (effect_Mp == null) {
								effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							} else {
								if (!effect_Mp.isPlaying()) {
									effect_Mp.release();
									effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
									effect_Mp.setLooping(false);
									effect_Mp.setVolume(1.0f, 1.0f);
									effect_Mp.start();
								}
							}
							// sponge swipes across the bathtub in three steps
							Animation ani_dirt = AnimationUtils.loadAnimation(Bathroom.this, R.anim.ani_swipe_bubble1);
							ani_dirt.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation arg0) {
								}	
								@Override
								public void onAnimationRepeat(Animation arg0) {
								}		
								@Override
								public void onAnimationEnd(Animation arg0) {	
									// Second step: when the first swipe ends, the sponge moves
									// right to 0.100 of the width and a new swipe starts with its
									// sound.
									RelativeLayout.LayoutParams LParams =  (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
									LParams.leftMargin = (int)(0.100 * display.widthPixels);
									LParams.bottomMargin = (int)(0.280*height);
									imgV_Sponge_Swipe.setLayoutParams(LParams);
									if (effect_Mp == null) {
										effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
										effect_Mp.setLooping(false);
										effect_Mp.start();
									} else {
										if (!effect_Mp.isPlaying()) {
											effect_Mp.release();
											effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
											effect_Mp.setLooping(false);
											effect_Mp.setVolume(1.0f, 1.0f);
											effect_Mp.start();
										}
									}
									
									Animation ani_dirt = AnimationUtils.loadAnimation(Bathroom.this, R.anim.ani_swipe_bubble2);
									ani_dirt.setAnimationListener(new Animation.AnimationListener() {
										@Override
										public void onAnimationStart(Animation arg0) {
										}	
										@Override
										public void onAnimationRepeat(Animation arg0) {
										}		
										@Override
										public void onAnimationEnd(Animation arg0) {	
											// Third step starts further right, at 0.230 of the
											// width. Its end callback is empty, so the chain stops
											// after this swipe.
											RelativeLayout.LayoutParams LParams	=  (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
											LParams.leftMargin = (int)(0.230 * display.widthPixels);
											LParams.bottomMargin = (int)(0.29000000000000004*height);
											imgV_Sponge_Swipe.setLayoutParams(LParams);									
											if (effect_Mp == null) {
												effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
												effect_Mp.setLooping(false);
												effect_Mp.start();
											} else {
												if (!effect_Mp.isPlaying()) {
													effect_Mp.release();
													effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
													effect_Mp.setLooping(false);
													effect_Mp.setVolume(1.0f, 1.0f);
													effect_Mp.start();
												}
											}
											
											Animation ani_dirt = AnimationUtils.loadAnimation(Bathroom.this, R.anim.ani_swipe_bubble3);
											ani_dirt.setAnimationListener(new Animation.AnimationListener() {
												@Override
												public void onAnimationStart(Animation arg0) {
												}	
												@Override
												public void onAnimationRepeat(Animation arg0) {
												}		
												@Override
												public void onAnimationEnd(Animation arg0) {	
												}
											});				
											imgV_Sponge_Swipe.setAnimation(ani_dirt);
											ani_dirt.start();									
										}
									});				
									imgV_Sponge_Swipe.setAnimation(ani_dirt);
									ani_dirt.start();									
								}
							});
							// The 3.6 s bubble fade, not the swipe chain, decides when the job
							// counts.
							Animation fadeOut = new AlphaAnimation(1, 0);
							fadeOut.setDuration(3600);
							fadeOut.setAnimationListener(new Animation.AnimationListener() {	
								@Override
								public void onAnimationStart(Animation animation) {
								}	
								@Override
								public void onAnimationRepeat(Animation animation) {
								}		
								@Override
								public void onAnimationEnd(Animation animation) {			
									// The tub is one of the five sponge jobs; the fifth job to
									// finish hides the sponge.
									sponge_cnt++;
									if(sponge_cnt==5)imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
									imgV_Sponge_Swipe.setEnabled(true);
									// Only the fourteen placed bubbles are cleared and removed;
									// indexes 14 to 19 were never added to a layout.
									for(int a=0; a<14; a++){
										imgV_Bubble[a].setImageResource(0);
										imgV_Bubble[a].setVisibility(View.INVISIBLE);
										layout_Character.removeView(imgV_Bubble[a]);
									}
									total_Item_Ctn++;
									refresh_txt_Score();
									show_Complete_Dialog();
								} 
							});
							// The swipe and the bubble fade start together, so the three swipe
							// steps play while the bubbles fade.
							imgV_Sponge_Swipe.setAnimation(ani_dirt);
							ani_dirt.start();
							// One AlphaAnimation object is shared by all fourteen bubbles, so they
							// fade in step and its single end callback handles them all.
							for(int a=0; a<14; a++){
								imgV_Bubble[a].setAnimation(fadeOut);
							}
							fadeOut.start();

						}
					}
					break;
				}
				return true;
			}
		});
		// The three cleaning tools are hidden after being built. show_Complete_Dialog shows them
		// at their stages.
		imgV_Dust_Pan.setVisibility(View.INVISIBLE);
		imgV_Broom.setVisibility(View.INVISIBLE);
		imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
    }
    

	// setBubble
	public void setBubbles(){
		// Creates twenty views but places only the first fourteen, at fixed fractions over the
		// tub.
		for(int a=0; a<20; a++) imgV_Bubble[a] = new ImageView(this);
		// Bubbles use the setImageView overload without the last flag argument.
		setImageView(imgV_Bubble[0], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.010 * display.widthPixels), (int)(0.32499999999999996 * height));
		setImageView(imgV_Bubble[1], layout_Character, R.drawable.bubble, ratio,
				(int)(0.033*display.widthPixels), (int)(0.30500000000000005*height));
		setImageView(imgV_Bubble[2], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.069*display.widthPixels), (int)(0.32699999999999996*height));
		setImageView(imgV_Bubble[3], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.105 * display.widthPixels), (int)(0.30000000000000004 * height));
		setImageView(imgV_Bubble[4], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.144 * display.widthPixels), (int)(0.28500000000000003 * height));
		setImageView(imgV_Bubble[5], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.130 * display.widthPixels), (int)(0.34199999999999997 * height));
		setImageView(imgV_Bubble[6], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.160 * display.widthPixels), (int)(0.33999999999999997 * height));
		setImageView(imgV_Bubble[7], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.183 * display.widthPixels), (int)(0.29400000000000004 * height));
		setImageView(imgV_Bubble[8], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.224 * display.widthPixels), (int)(0.30000000000000004 * height));
		setImageView(imgV_Bubble[9], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.264 * display.widthPixels), (int)(0.31499999999999995 * height));
		setImageView(imgV_Bubble[10], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.298 * display.widthPixels), (int)(0.33499999999999996 * height));
		setImageView(imgV_Bubble[11], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.097*display.widthPixels), (int)(0.360 * height));
		setImageView(imgV_Bubble[12], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.203*display.widthPixels), (int)(0.345 * height));
		setImageView(imgV_Bubble[13], layout_Character, R.drawable.bubble, ratio, 
				(int)(0.242 * display.widthPixels), (int)(0.348 * height));
	}
	
    // when click hint (into onClick)
    public void setHint() {
		hint_cnt++;
    	// Each call flips the hint picture, choosing the full-version picture when purchased_full
    	// is 1.
    	if(hint_on){
    		imgV_Hint.setImageResource(0);	
    		hint_on = false;		
    	}else{
    		if(purchased_full == 1){
    			imgV_Hint.setImageResource(R.drawable.bathroom_clean_full);
    		}else{
				imgV_Hint.setImageResource(R.drawable.bathroom_clean);
    		}
    		hint_on=true;
    	}			
    	// Stops after the fifth call, so one tap gives two half-second flashes. A tap during the
    	// blinks starts a second chain; whichever call ends last hides the picture.
    	if(hint_cnt<5){
    		// The new Handler belongs to the calling thread's looper, the main thread here, so the
    		// next step runs on the UI thread 500 ms later.
    		Handler tHandler = new Handler();
    		tHandler.postDelayed(new Runnable() {
    			public void run() {
    				setHint();
    			}
    		}, 500);
    	}else{
    		// The fifth step always ends with the picture hidden, whatever the toggle left.
    		imgV_Hint.setImageResource(0);
    		hint_on = false;
    	}
    }
    
    /**
     * Sweeps one dirt view: the pan goes left of it and the broom right, then the dirt slides
     * away. The job counts when that slide ends.
     */
    public void setBroom_Ani(final ImageView imgV){
		// RLParams is a shared field, so it now holds the dirt's parameters, and the end callback
		// overwrites it again.
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams;	
		LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
		// Example: dirt at left 500 with a 100 px wide pan puts the pan at 450. A 120 px broom
		// goes to 500 + 60 = 560. Both share the dirt's bottom margin.
		LParams.leftMargin=RLParams.leftMargin - (int)(LParams.width*0.5);
		LParams.bottomMargin=RLParams.bottomMargin;
		imgV_Dust_Pan.setLayoutParams(LParams);
		imgV_Dust_Pan.bringToFront();
		LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
		LParams.leftMargin=RLParams.leftMargin+ (int)(LParams.width*0.5);
		LParams.bottomMargin=RLParams.bottomMargin;
		imgV_Broom.setLayoutParams(LParams);
		// Z order after these calls, bottom to top: pan, dirt, broom.
		imgV.bringToFront();
		imgV_Broom.bringToFront();
		if (effect_Mp == null) {
			effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else {
			if (!effect_Mp.isPlaying()) {
				effect_Mp.release();
				effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.drawer_open);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1.0f, 1.0f);
				effect_Mp.start();
			}
		}
		
		// The broom plays a generic animation while the dirt slides out. Only the dirt's animation
		// has work in its end callback.
		Animation ani_broom = AnimationUtils.loadAnimation(this, R.anim.ani);
		ani_broom.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}	
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}		
			@Override
			public void onAnimationEnd(Animation arg0) {
			}
		});
		// The dirt's slide drives the rest: its end callback counts the job and frees the broom.
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_left);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}	
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}		
			@Override
			public void onAnimationEnd(Animation arg0) {
				// After the slide, the broom moves onto the pan's left margin so the pair lines up
				// again.
				RLParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
				RelativeLayout.LayoutParams LParams;
				LParams =  (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
				LParams.leftMargin=RLParams.leftMargin;
				// Re-enabling the broom lets its touch listener start the next sweep.
				imgV_Broom.setEnabled(true);
				imgV_Broom.setLayoutParams(LParams);
				imgV.setImageResource(0);		
				imgV.setVisibility(View.INVISIBLE);
				// The job count and the sweep count both rise before the thresholds are checked,
				// so the fourth sweep triggers the sponge swap.
				total_Item_Ctn++;
				broom_cnt++;
				refresh_txt_Score();
				show_Complete_Dialog();
			}
   		});
		imgV_Broom.setAnimation(ani_broom);
		ani_broom.start();
   		imgV.setAnimation(ani_dirt);
   		ani_dirt.start();
    }
    
    /**
     * Wipes one target view, a splash or a suds patch, with the sponge. The job counts when the
     * target's 800 ms fade ends.
     */
    public void setSponge_Ani(final ImageView imgV){
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams LParams;	
		LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
		// Example: a target at left 500 and bottom 200 with a 150×100 sponge places the sponge at
		// left 485 and bottom 230.
		LParams.leftMargin=RLParams.leftMargin - (int)(LParams.width*0.10);
		LParams.bottomMargin=RLParams.bottomMargin + (int)(LParams.height*0.3);
		imgV_Sponge_Swipe.setLayoutParams(LParams);
		imgV_Sponge_Swipe.bringToFront();
		if (effect_Mp == null) {
			effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		} else {
			if (!effect_Mp.isPlaying()) {
				effect_Mp.release();
				effect_Mp = MediaPlayer.create(Bathroom.this, R.raw.sponge_sound);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1.0f, 1.0f);
				effect_Mp.start();
			}
		}
		
		// This swipe's end callback does nothing; the fade below does the counting.
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_swipe);	
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {	
			@Override
			public void onAnimationStart(Animation animation) {
			}	
			@Override
			public void onAnimationRepeat(Animation animation) {
			}		
			@Override
			public void onAnimationEnd(Animation animation) {
			} 
		});
		// The fade is attached with setAnimation only, without start. An animation left at its
		// default start time begins on the view's next draw.
		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setDuration(800);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {	
			@Override
			public void onAnimationStart(Animation animation) {
			}	
			@Override
			public void onAnimationRepeat(Animation animation) {
			}		
			@Override
			public void onAnimationEnd(Animation animation) {	
				
				// Counts one of the five sponge jobs and re-enables the sponge for the next spot.
				sponge_cnt++;
				if(sponge_cnt==5)imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
				imgV_Sponge_Swipe.setEnabled(true);
				imgV.setImageResource(0);			
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn++;
				refresh_txt_Score();
				show_Complete_Dialog();
			} 
		});

		// The sponge gets the swipe and the target gets the fade, each starting when its view is
		// next drawn.
		imgV_Sponge_Swipe.setAnimation(ani_dirt);
   		imgV.setAnimation(fadeOut);
    }
 
    // get regions - for drag image view 
    public void getRegions(){
    	//region for pill
    	Path p = getPath((int)(0.143*display.widthPixels),(int)(0.321*display.widthPixels),
    			(int)(0.31*height), (int)(0.429*height));
		// Example: width 1280 and scene height 656 give region_Pill columns 183 to 410 and rows
		// 203 to 281.
		region_Pill = getRegion(p);
		
		// region for towel
		p = getPath((int)(0.143*display.widthPixels),(int)(0.321*display.widthPixels),
				(int)(0.194*height), (int)(0.310*height));
		region_Towel = getRegion(p);
		
		// region for toothbrush
		p = getPath((int)(0.585*display.widthPixels),(int)(0.673*display.widthPixels),
				(int)(0.296*height), (int)(0.433*height));
		region_ToothBrush = getRegion(p);
		
		// region for facial
		p = getPath((int)(0.746*display.widthPixels),(int)(0.932*display.widthPixels),
				(int)(0.148*height), (int)(0.290*height));
		region_Facial = getRegion(p);
		
		// region for paper
		p = getPath((int)(0.746*display.widthPixels),(int)(0.932*display.widthPixels),
				(int)(0.290*height), (int)(0.400*height));
		region_Paper = getRegion(p);

		// region for plunger
		p = getPath((int)(0.914*display.widthPixels),display.widthPixels*1,
				(int)(0.650*height), (int)(0.940*height));
		// The right edge is the full screen width, so the target reaches the edge of the screen.
		region_Plunger = getRegion(p);
		
		// region for bathtub
		p = getPath(display.widthPixels*0,(int)(0.350*display.widthPixels),
				(int)(0.535*height), (int)(0.835*height));
		// Only the sponge tests this region, to start the three-step tub wipe. Example: columns 0
		// to 448 and rows 350 to 547 at 1280 by 656.
		region_Bathtub = getRegion(p);
		
		// region for duck
		p = getPath(display.widthPixels*0,(int)(0.182*display.widthPixels),
				(int)(0.406*height), (int)(0.600*height));
		// Shared target for four items, so its size governs all their drops.
		region_Duck = getRegion(p);
		
		// region for towel2
		p = getPath((int)(0.156*display.widthPixels),(int)(0.310*display.widthPixels),
				(int)(0.428*height), (int)(0.636*height));
		region_Towel2 = getRegion(p);
		
		// region for towel3
		p = getPath((int)(0.145*display.widthPixels),(int)(0.321*display.widthPixels),
				(int)(0.074*height), (int)(0.197*height));
		region_Towel3 = getRegion(p);
		
		// region for soap
		p = getPath((int)(0.411*display.widthPixels),(int)(0.513*display.widthPixels),
				(int)(0.494*height), (int)(0.601*height));
		region_Soap = getRegion(p);
    }
    
    // show in app purchase dialog
    public void show_InApp_Purchase_Dialog(){
    	// Stops the timer while the dialog is open. The close button restarts it by clearing the
    	// flag, dropping the tick still queued and sending a new message.
    	timer_Flag = 1;
    	// The dialog's views are added each time it opens. The close button hides the layout,
    	// clears timer_Flag and restarts the tick chain.
    	layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
    	
    	// bg
    	int[] Size;
        // Centers the background. Example: width 1280 and image width 800 give a left margin of
        // 640 - 400 = 240.
        Size = getResourceSize(R.drawable.bg_full_version, ratio);
        ImageView imgV_Bg_InApp = new ImageView(this);
        setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio, 
        		(int)(0.5*display.widthPixels-Size[0]*0.5), (int)(0.5*display.heightPixels-Size[1]*0.5));
    	
        // button - close
		ImageView imgV_Btn_Close = new ImageView(this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio, 
				(int)(0.700 * display.widthPixels), (int)(0.705 * display.heightPixels));
		imgV_Btn_Close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				timer_Flag=0;
				// Queued ticks are removed before the new one is sent, so only one tick chain runs
				// after closing.
				handler.removeMessages(0);
				handler.sendEmptyMessage(0);
			}
		});
		
		// items for remove ad
		Size = getResourceSize(R.drawable.btn_price_full_sale, ratio);
        ImageView imgV_Btn_Full = new ImageView(this);
        // With the full version, a purchased picture is shown with no listener; otherwise the
        // price button starts a purchase.
        if(purchased_full == 1){
            setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio,
            	 (int)(0.5*display.widthPixels-Size[0]*0.5), 	(int)(0.275 * display.heightPixels));
        }else{
            setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio,
           	 	(int)(0.5*display.widthPixels-Size[0]*0.5), 	(int)(0.275 * display.heightPixels));
            imgV_Btn_Full.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The purchase screen opens, and this dialog is hidden and emptied. timer_Flag
                    // stays at 1; setBuy restarts the timer after a verified purchase.
                    Buy("full_version");		
                    layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
                    layout_InApp_Purchase_Dialog.removeAllViews();
                }
            });
        }		
    }
    
    public void Buy(String id_item){
		try{
			// Asks billing API version 3 for a purchase intent for the given in-app product id,
			// with a fixed payload string.
			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp","test");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        // Request code 1001 is the value onActivityResult matches. The zero arguments add no
	        // fill-in intent flags. Any exception is printed, and no purchase screen opens.
	        startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
		}catch(Exception e){
			e.printStackTrace();
		}
	}  
	
	/**
	 * Reads the in-app items the account owns and consumes each by its purchase token, so none
	 * stays owned.
	 */
	public void AlreadyPurchaseItems(){
		try{
			// The null continuation token asks for the first page of owned items.
			Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
			// Response code 0 is the billing service's success result; any other code skips the
			// loop.
			int response = ownedItems.getInt("RESPONSE_CODE");
			if (response == 0) {
				ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				final String[] tokens = new String[purchaseDataList.size()];
				
				for (int i = 0; i < purchaseDataList.size(); ++i) {
					String purchaseData = purchaseDataList.get(i);
					JSONObject jo = new JSONObject(purchaseData);
					tokens[i] = jo.getString("purchaseToken");
					// Consumes the token right after reading it. A JSON failure on one entry jumps
					// to the catch and skips the remaining entries.
					mService.consumePurchase(3, getPackageName(), tokens[i]);
				}
			}
		}catch(Exception r){
			r.printStackTrace();
		}
	}
	
	/**
	 * Handles the result of the purchase screen started by Buy; the two prints log the codes it
	 * arrives with.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		System.out.println("requestCode : "+requestCode);
		System.out.println("resultCode : "+resultCode);
	    // -1 is Activity.RESULT_OK, so only a completed purchase flow with Buy's request code is
	    // examined.
	    if (requestCode == 1001 && resultCode == -1) {
	        // The result is examined here only when mHelper reports that it did not handle it
	        // itself.
	        if(!mHelper.handleActivityResult(requestCode, resultCode, data)){
	            super.onActivityResult(requestCode, resultCode, data);
	            // The full version is granted only after the signature and product id both check
	            // out.
	            if (isPurchaseVerified(data)) setBuy();
	        }
	    }
	}
	
	/**
	 * Returns true only for a result whose purchase data is signed by the app's key and names the
	 * full_version product.
	 */
	private boolean isPurchaseVerified(Intent data) {
		if (data == null) return false;
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		// Without both extras there is nothing to check, so the result is false.
		if (purchaseData == null || dataSignature == null) return false;
		try {
			// The license-key resource is Base64 text of an X.509 RSA public key.
			byte[] keyBytes = Base64.decode(getString(R.string.app_license_key), Base64.DEFAULT);
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
			// Checks the SHA1withRSA signature over the exact UTF-8 bytes of the purchase JSON.
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(publicKey);
			sig.update(purchaseData.getBytes("UTF-8"));
			if (!sig.verify(Base64.decode(dataSignature, Base64.DEFAULT))) return false;
			// A valid signature alone is not enough; the signed JSON's productId must also be
			// full_version.
			return "full_version".equals(new JSONObject(purchaseData).optString("productId"));
		} catch (Exception e) {
			e.printStackTrace();
			// Any decoding, key, signature or JSON error makes the result false.
			return false;
		}
	}
	
	/**
	 * Applies the full version: saves the flag, rebuilds the scene without the banner gap, and
	 * restarts the timer.
	 */
	public void setBuy(){	
		// update db - purchase_full (use)
		dbManager.update("update PURCHASE_FULL set flag " +
				" = 1 where purchase_full = 'PURCHASE_FULL';");							
		// The flag is read back from the database, so purchased_full reflects what was stored.
		purchased_full = dbManager.getPurchaseFullFlag();
		// With purchased_full now 1, setViews uses the full screen height and rebuilds every view
		// and region.
		setViews();
		// Destroyed once here; onDestroy skips it later because purchased_full is now 1.
		mAdView.destroy();
		
		// The hint overlay now covers the whole screen, including the area the banner used.
		RLParams = (RelativeLayout.LayoutParams) imgV_Hint.getLayoutParams();
		RLParams.width=display.widthPixels ;
		RLParams.height=display.heightPixels;
		RLParams.bottomMargin=0;
		imgV_Hint.setLayoutParams(RLParams);
		
		// The hint button drops to the bottom edge now that no banner sits there.
		RLParams = (RelativeLayout.LayoutParams) imgV_Btn_Hint.getLayoutParams();
		RLParams.bottomMargin=0;
		imgV_Btn_Hint.setLayoutParams(RLParams);
		// A fresh bar with 60 seconds; the purchase dialog left timer_Flag at 1, so this starts a
		// new chain.
		remain_Time = 60.0f;
		length = 1;
		timer_Flag = 0;
		handler.sendEmptyMessage(0);
	}
	
    /**
     * Loads a new interstitial, with the emulator registered as a test device.
     */
    public void requestNewInterstitial() {
    	final AdRequest adRequest = new AdRequest.Builder()
			  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			  .build();
    	interest.loadAd(adRequest);
   	}
    
	// when click device back button
	@Override
	public void onBackPressed() {			
		// Back opens the exit dialog instead of leaving the screen directly.
		show_Exit_Dialog();	
	}
	
	// destroy - release ad, music, db and billing service
	@Override
	public void onDestroy() {
		// The tick chain ends with the screen.
		handler.removeMessages(0);
		// The banner exists only when ads were shown.
		if (purchased_full != 1)mAdView.destroy();
		back_Mp.stop();
		back_Mp.release();	
		dbManager.close();
		if(mServiceConn != null)unbindService(mServiceConn);
		System.gc();
		super.onDestroy();
	}
	
	// focus - play or pause background music
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Regaining focus restarts the music only when the speaker flag is on; losing focus always
		// pauses it.
		if(hasFocus){
			if(btn_spk_flag){
				back_Mp.start();
			}else{
				back_Mp.pause();
			}
		}else{
			back_Mp.pause();	
		}
	}
	
	/**
	 * Tracks the billing service binding: mService is set on connect and cleared on disconnect.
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
	
	// progress bar
	public void progressBar(final int percent) {
		// Called once per timer tick with the tick count, and each tick trims 1% off the bar. At
		// percent 100 the round ends as a failure instead of cropping, because the crop width would
		// reach zero there and createBitmap rejects a zero width. Example: a 400 px wide bar image
		// at percent 25 is cropped to 400 - 100 = 300 px.
		if(percent==100){
			timer_Flag = 1;
			imgV_Remaining_Bar.setVisibility(View.INVISIBLE);
			showDialog_S(false);
		}else{
			final Bitmap croppedBmp = Bitmap.createBitmap(originalBmp, 
					0, 
					0, 
					originalBmp.getWidth() - (int)(originalBmp.getWidth()*0.01*percent), 
					originalBmp.getHeight());
			// The scaled size of the full bar image is the base for the layout width.
			int Size_l[];
	    	Size_l=getResourceSize(R.drawable.time_remaining, ratio[0], ratio[1]);
			// The layout width shrinks by the same 1% per tick as the bitmap, so the cropped image
			// keeps its scale. Example: a scaled width of 300 at percent 40 becomes 300 - 120 = 180.
			RLParams = getRLParams((int)(Size_l[0]-Size_l[0]*0.01*percent), Size_l[1], 
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			// Left-aligned at a fixed x, so the bar shrinks from its right end.
			RLParams.leftMargin = (int)(0.325 * display.widthPixels);
		    RLParams.bottomMargin = (int)(0.902*display.heightPixels);
		    imgV_Remaining_Bar.setImageBitmap(croppedBmp);
		    imgV_Remaining_Bar.setLayoutParams(RLParams);
		}
	}
	
	//show Exit Dialog when user click backbutton
    public void show_Exit_Dialog() {
    	// Clears whatever the previous dialog left in layout_Dialog. The timer is not paused while
    	// this dialog is open.
    	layout_Dialog.removeAllViews();
	    	
    	// bg
    	ImageView imgV_Dialog = new ImageView(this);
    	int[] Size;
    	// Centered. Example: width 1280 and image width 800 give a left margin of 240.
    	Size = getResourceSize(R.drawable.bg_quit, ratio[0], ratio[1]);
    	setImageView(imgV_Dialog, layout_Dialog, R.drawable.bg_quit, ratio, 
    			(int)((display.widthPixels-Size[0])*0.5), (int)(0.5 * display.heightPixels-Size[1]*0.5));
    	
    	// button - positive (yes)
    	ImageView img_btn_positive = new ImageView(this);
    	img_btn_positive.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
				// Yes ends the activity and then the whole process.
				finish();
				System.gc();
	        	System.exit(0);
    		}
    	});
    	setImageView(img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio, 
    			(int)( 0.52*display.widthPixels), (int)( 0.750 * display.heightPixels));

    	// button - negative (No)
    	ImageView img_btn_negative = new ImageView(this);
    	img_btn_negative.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			// No reloads the interstitial for next time and hides the overlay.
    			if(purchased_full != 1) requestNewInterstitial();
    			background_Dialog.setVisibility(View.INVISIBLE);
    		}
    	});
    	Size = getResourceSize(R.drawable.btn_no, ratio);
    	setImageView(img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio,
    			(int)( 0.48*display.widthPixels-Size[0]), (int)( 0.750 * display.heightPixels));
    	
    	// button - rate
    	ImageView img_btn_rate = new ImageView(this);
    	img_btn_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens this app's store page through the store's URI scheme.
				Uri uri = Uri.parse("market://details?id=com.drarotra.cleanhouse");
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});
    	setImageView(img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio, 
    			(int)( 0.52*display.widthPixels), (int)( 0.11 * display.heightPixels));

    	// button - resume
    	Size = getResourceSize(R.drawable.btn_resume, ratio);
    	ImageView img_btn_resume = new ImageView(this);
    	img_btn_resume.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
				background_Dialog.setVisibility(View.INVISIBLE);	
    		}
    	});
    	setImageView(img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio, 
    			(int)(0.48*display.widthPixels-Size[0]), (int)( 0.11 * display.heightPixels));

    	// buttons - other apps
    	Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
    	// Two store buttons are placed either side of the center, both sized with
    	// icon_cleanhouse's dimensions.
    	ImageView img_btn_app[] = new ImageView[2];
    	img_btn_app[0] = new ImageView(this);
    	setImageView(img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio, 
    			(int)( 0.53*display.widthPixels), (int)( (display.heightPixels-Size[1])*0.4));
    	img_btn_app[0].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.weddingsalon");
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});
    	
    	Size = getResourceSize(R.drawable.icon_cleanhouse, ratio);
    	img_btn_app[1] = new ImageView(this);
    	setImageView(img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio, 
    			(int)( 0.47*display.widthPixels-Size[0]), (int)( (display.heightPixels-Size[1])*0.4));
    	img_btn_app[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Uri uri = Uri.parse("market://details?id=com.drarotra.dew");
				Intent intent_uri = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent_uri);
			}
		});
    	// The overlay shows first; then, without the full version, a loaded interstitial appears
    	// over it.
    	background_Dialog.setVisibility(View.VISIBLE);
    	if(purchased_full != 1)if (purchased_full != 1)if (interest.isLoaded()) interest.show();
    }
    
    /**
     * Copies total_Item_Ctn into the on-screen score; every job calls this after counting.
     */
    public void refresh_txt_Score() {
    	txt_Score.setText(String.valueOf(total_Item_Ctn));
    }
    
    public void show_Complete_Dialog(){
    	// Checked in this order: full clear, then 17, then the fourth sweep. Example: the
    	// seventeenth job reveals the broom, and the fourth sweep at 21 reveals the sponge.
    	if(total_Item_Ctn==complete_Cnt){
    		showDialog_S(true);
    	}else if(total_Item_Ctn == 17){
			imgV_Broom.setVisibility(View.VISIBLE);
			imgV_Dust_Pan.setVisibility(View.VISIBLE);
    	}else if(broom_cnt == 4){
    		imgV_Broom.setVisibility(View.INVISIBLE);
    		imgV_Dust_Pan.setVisibility(View.INVISIBLE);
    		imgV_Sponge_Swipe.setVisibility(View.VISIBLE);
    		broom_cnt++;
    	}
    }
    
    public void showDialog_S(Boolean success) {
    	// Stops the tick chain. On a failed round progressBar has already set the flag before
    	// calling.
    	timer_Flag = 1;
    	// Removes any earlier dialog content, such as the exit dialog, before building the result.
    	layout_Dialog.removeAllViews();
 
        // bg (stretch for any aspect ratio)
		ImageView imgV_Dialog = new ImageView(this);
		imgV_Dialog.setImageResource(R.drawable.complete_bg);
		// FIT_XY stretches each picture to the size computed for it, whatever the screen's aspect
		// ratio.
		imgV_Dialog.setScaleType(ImageView.ScaleType.FIT_XY);
    	int [] Size;
        Size = getResourceSize(R.drawable.complete_bg, ratio[0], ratio[1]);
        RelativeLayout.LayoutParams params = getRLParams(Size[0], Size[1], 
				RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT);
		layout_Dialog.addView(imgV_Dialog, params);
		
		// ribbon and message
        if(!success){
            Size = getResourceSize(R.drawable.complete_ribbon_red, ratio[0], ratio[1]);
            params = getRLParams(Size[0], Size[1], 
    				RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
            // The ribbon's bottom sits at 62% of the screen height and the message at 50%, both
            // centered.
            params.bottomMargin = (int)(display.heightPixels*0.62);
    		ImageView imgV_Ribbon = new ImageView(this);
    		imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_red);
    		imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
    		layout_Dialog.addView(imgV_Ribbon, params);
    		
            Size = getResourceSize(R.drawable.complete_img_fail, ratio[0], ratio[1]);
            params = getRLParams(Size[0], Size[1], 
    				RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int)(display.heightPixels*0.5);
    		ImageView imgV_Complete_Msg = new ImageView(this);
    		imgV_Complete_Msg.setImageResource(R.drawable.complete_img_fail);
    		imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
    		layout_Dialog.addView(imgV_Complete_Msg, params);
        }else{
            Size = getResourceSize(R.drawable.complete_ribbon_green, ratio[0], ratio[1]);
            params = getRLParams(Size[0], Size[1], 
            		RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int)(display.heightPixels*0.62);
    		ImageView imgV_Ribbon = new ImageView(this);
    		imgV_Ribbon.setImageResource(R.drawable.complete_ribbon_green);
    		imgV_Ribbon.setScaleType(ImageView.ScaleType.FIT_XY);
    		layout_Dialog.addView(imgV_Ribbon, params);
    		
            Size = getResourceSize(R.drawable.complete_img_congrat, ratio[0], ratio[1]);
            params = getRLParams(Size[0], Size[1], 
        			RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int)(display.heightPixels*0.5);
    		ImageView imgV_Complete_Msg = new ImageView(this);
    		imgV_Complete_Msg.setImageResource(R.drawable.complete_img_congrat);
    		imgV_Complete_Msg.setScaleType(ImageView.ScaleType.FIT_XY);
    		layout_Dialog.addView(imgV_Complete_Msg, params);
        }
        
     // For Score
        Size = getResourceSize(R.drawable.complete_img_score, ratio[0], ratio[1]);
        params = getRLParams(Size[0], Size[1], 
			RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.leftMargin = (int)(display.widthPixels*0.39);
        params.bottomMargin = (int)(display.heightPixels * 0.42);
    	
		ImageView imgV_Score = new ImageView(this);
		imgV_Score.setImageResource(R.drawable.complete_img_score);
		imgV_Score.setScaleType(ImageView.ScaleType.FIT_XY);
		layout_Dialog.addView(imgV_Score, params);
		
		// The score text's height follows the score picture's height.
		FontFitTextView txt_Total_Item = new FontFitTextView(this, "height", Size[1]);
        params = getRLParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size[1]*1.5), 
    			RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.leftMargin = (int)(display.widthPixels*0.45);
        params.bottomMargin = (int)(display.heightPixels * 0.42);
		layout_Dialog.addView(txt_Total_Item, params);
		txt_Total_Item.setText(String.valueOf(total_Item_Ctn));
		txt_Total_Item.setTextColor(Color.RED);
		txt_Total_Item.setGravity(Gravity.CENTER);

		FontFitTextView txt_Remain_Time = new FontFitTextView(this, "height", Size[1]);
        params = getRLParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size[1]*1.5), 
    			RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.rightMargin = (int)(display.widthPixels*0.42);
        params.bottomMargin = (int)(display.heightPixels * 0.42);
		layout_Dialog.addView(txt_Remain_Time, params);
		// The cast drops the fraction: 38.35 seconds left shows as 38, and a failed round shows 0.
		txt_Remain_Time.setText(String.valueOf((int)remain_Time));

		txt_Remain_Time.setTextColor(Color.RED);
		txt_Remain_Time.setGravity(Gravity.CENTER);
		
     // For Time
        Size = getResourceSize(R.drawable.complete_img_time, ratio[0], ratio[1]);
        params = getRLParams(Size[0], Size[1], 
			RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.leftMargin = (int)(display.widthPixels*0.5);
        params.bottomMargin = (int)(display.heightPixels * 0.42);
		ImageView imgV_Time = new ImageView(this);
		imgV_Time.setImageResource(R.drawable.complete_img_time);
		imgV_Time.setScaleType(ImageView.ScaleType.FIT_XY);
		layout_Dialog.addView(imgV_Time, params);
		
        Size = getResourceSize(R.drawable.complete_img_sec, ratio[0], ratio[1]);
        params = getRLParams(Size[0], Size[1], 
    			RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.leftMargin = (int)(display.widthPixels*0.58);
        params.bottomMargin = (int)(display.heightPixels * 0.42);
		ImageView imgV_Sec = new ImageView(this);
		imgV_Sec.setImageResource(R.drawable.complete_img_sec);
		imgV_Sec.setScaleType(ImageView.ScaleType.FIT_XY);
		layout_Dialog.addView(imgV_Sec, params);
 
        // imageview - button again
		ImageView img_btn_positive = new ImageView(this);
		img_btn_positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replay ends this screen and starts a new Bathroom, so every field starts fresh.
				finish();
				Intent intent_again = new Intent(Bathroom.this, Bathroom.class);
				startActivity(intent_again);
			}
		});	
		img_btn_positive.setImageResource(R.drawable.complete_btn_replay);
		img_btn_positive.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_positive.setPadding(0, 0, 0, 0);
		Size = getResourceSize(R.drawable.complete_btn_replay, ratio[0], ratio[1]);
		params = getRLParams(Size[0], Size[1], 
	 		RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.rightMargin = (int)(display.widthPixels*0.42);
		params.bottomMargin = (int)(display.heightPixels * 0.28);
		layout_Dialog.addView(img_btn_positive, params);
		
		// imageview - button menu
		ImageView img_btn_negative = new ImageView(this);
		img_btn_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Menu ends this screen and opens Main.
				finish();
				Intent intent_main = new Intent(Bathroom.this, Main.class);
				startActivity(intent_main);
			}
		});	
		img_btn_negative.setImageResource(R.drawable.complete_btn_menu);
		img_btn_negative.setScaleType(ImageView.ScaleType.FIT_XY);
		img_btn_negative.setPadding(0, 0, 0, 0);
		Size = getResourceSize(R.drawable.complete_btn_menu, ratio[0], ratio[1]);
		params = getRLParams(Size[0], Size[1], 
			RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.leftMargin = (int)(display.widthPixels*0.42);
		params.bottomMargin = (int)(display.heightPixels * 0.28);
		layout_Dialog.addView(img_btn_negative, params);
		
		background_Dialog.setVisibility(View.VISIBLE);
		// The interstitial appears over the result overlay only without the full version and only
		// if one has loaded.
		if(purchased_full != 1)if(interest.isLoaded()) interest.show();
    }
}
