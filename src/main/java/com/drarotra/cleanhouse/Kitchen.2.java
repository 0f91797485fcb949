package com.drarotra.cleanhouse;

import android.graphics.Path;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Kitchen scene. Items lie on the floor and are dragged back to their places; cups, jars and the
 * bowl go behind sliding glass doors. Cutlery goes into drawers, and food and the freezer box go
 * behind freezer doors. Dirt is cleaned with the broom or the sponge. Each successful drop adds
 * one to total_Item_Ctn.
 */
public class Kitchen extends SharingPanda {	
	
	ImageView imgV_Cup_Blue,imgV_Cup_Yellow;
	/**
	 * These floor items are fields rather than locals because handlers created earlier in setViews
	 * refer to them (for bringToFront) before they are assigned. Those handlers only run after
	 * setViews has finished assigning them.
	 */
	ImageView imgV_Spoon_Floor1,imgV_Fork_Floor1,imgV_Knife_Floor1,imgV_Cup_Blue_Floor,imgV_Cup_Yellow_Floor,imgV_Icecream_Floor,imgV_FreezerBox_Floor,imgV_Spoon_Floor2;
	ImageView imgV_Dust_Pan,imgV_Broom,imgV_Sponge_Swipe;
	
	Region region_Laddle,region_Pan,region_Kettle,region_Bowl,region_Jar_Purple,region_Jar_Gray,region_Cup_Blue,region_Cup_White,region_Cup_Yellow,region_FreezerBox,region_FreezerDoor_Top,region_FreezerDoor_Bottom,region_Icecream,region_Drawer1,region_Drawer2;
	Region region_Sponge,region_Knife,region_Milk,region_Strawberry,region_Apple;
	/**
	 * Index i means the same dirt in region_Dirt, imgV_Dirt, dirt_Removed and dirt_Complete.
	 * Indices 0 and 1 are dirt, 2 and 3 splashes, and 4 and 5 trash.
	 */
	Region[] region_Dirt = new Region[6];
	
	Boolean drawer1_Opened,drawer2_Opened;
	Boolean glass_Door_Opened,freezerDoorTop_Opened,freezerDoorBottom_Opened;
	Boolean dirt_Removed[] = new Boolean[6],dirt_Complete[] = new Boolean[6],spoon_Placed[] = new Boolean[2],fork_Placed[] = new Boolean[2],knife_Placed[] = new Boolean[2];
	ImageView imgV_Dirt[] = new ImageView[6];
	
	RelativeLayout.LayoutParams RLParams;
	RelativeLayout layout_Background,layout_Character;
	int _xDelta,_yDelta;
	float ratio[];
	int ads_height;
	int purchased_full;
	/**
	 * This counts successful drops across all items. setViews does not touch it.
	 */
	int total_Item_Ctn = 0;
	int height;
	DisplayMetrics display;
	
		
	/**
	 * Builds the whole kitchen scene. Both layouts are emptied first, so a second call rebuilds
	 * the scene instead of stacking duplicate views. Positions are fractions of widthPixels and of
	 * height, passed as left and bottom margins. display, ratio, layout_Background and
	 * layout_Character must be set before the call.
	 */
	public void setViews() {

		layout_Background.removeAllViews();
		layout_Character.removeAllViews();
		
		Boolean ads;
		// Only purchased_full == 1 uses the full screen height; any other value reserves
		// ads_height. With heightPixels 1080 and ads_height 100, height is 980. Every bottom
		// margin and dirt region below scales with this value.
		if (purchased_full == 1){
			ads = false;
			height = display.heightPixels;
		}else {
			ads = true;
			height = display.heightPixels - ads_height;
		}
		
		RLParams = getRLParams(display.widthPixels, height, 9, 10);
		layout_Background.setLayoutParams(RLParams);  
		layout_Character.setLayoutParams(RLParams); 
		
		getRegions();
		
		ImageView imgV_Bg = new ImageView(this);
		setImageView(imgV_Bg,layout_Background,R.drawable.bg_kitchen,ratio,0,0);
		
		ImageView imgV_Laddle = new ImageView(this);
		setImageView(imgV_Laddle,layout_Character,R.drawable.laddle_org,ratio,(int)(display.widthPixels * 0.41),(int)(height * 0.5489999999999999),ads);
		// The slot is placed with its drawable and then cleared, so it looks empty. The drop
		// handler for the matching floor item sets the same drawable back.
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
		
		// The glass doors are added after the cups, jars and bowl, so they are drawn over them. A
		// door must slide aside to show the slot behind it. Indices 0 to 5 run left to right.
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
		
		final ImageView imgV_Knife1 = new ImageView(this);
		setImageView(imgV_Knife1,layout_Character,R.drawable.knife1_org,ratio,(int)(display.widthPixels * 0.763),(int)(height * 0.616),ads);
		imgV_Knife1.setImageResource(0);
		// The knife slots start hidden as well as blank. A successful knife drop makes one of them
		// visible.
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

		ImageView imgV_Freezer_Glass_Drawer1 = new ImageView(this);
		setImageView(imgV_Freezer_Glass_Drawer1,layout_Character,R.drawable.freezer_glass_drawer,ratio,(int)(display.widthPixels * 0.837),(int)(height * 0.29000000000000004),ads);

		ImageView imgV_Freezer_Glass_Drawer2 = new ImageView(this);
		setImageView(imgV_Freezer_Glass_Drawer2,layout_Character,R.drawable.freezer_glass_drawer,ratio,(int)(display.widthPixels * 0.91),(int)(height * 0.29000000000000004),ads);
		
		ImageView imgV_Freezer_Door_Bottom = new ImageView(this);
		setImageView(imgV_Freezer_Door_Bottom,layout_Character,R.drawable.freezer_bottom_door,ratio,(int)(display.widthPixels * 0.832),(int)(height * 0.275),ads);

		ImageView imgV_Freezer_Door_Top = new ImageView(this);
		setImageView(imgV_Freezer_Door_Top,layout_Character,R.drawable.freezer_top_door,ratio,(int)(display.widthPixels * 0.832),(int)(height * 0.71),ads);
		
		// Each drawer has a closed and an open image at the same x. The open ones start hidden,
		// and the handlers keep exactly one of each pair visible.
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
		
		// The "Drawer1/Drawer2" suffix on spoon and fork names is a slot number, not a drawer.
		// Both spoon slots (x 0.405 and 0.418) lie in drawer 1 at x 0.39. Both fork slots (x 0.72
		// and 0.733) lie in drawer 2 at x 0.705.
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
		// The table is added after the shelf items and drawers and before the floor items, so it
		// covers the former and lies under the latter. Its bottom margin is 0.
		setImageView(imgV_Kitchen_Table, layout_Character, R.drawable.kitchen_table, ratio, (int) (display.widthPixels * 0.107), height * 0 +0 , ads);
		
		final ImageView imgV_Bowl_Floor = new ImageView(this);
		setImageView(imgV_Bowl_Floor,layout_Character,R.drawable.bowl,ratio,(int)(display.widthPixels * 0.147),(int)(height * 0.10999999999999999),true);
		imgV_Bowl_Floor.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				final int action = arg1.getActionMasked();
				final int X = (int) arg1.getRawX();
				final int Y = (int) arg1.getRawY();
				RelativeLayout.LayoutParams LParams;
				int[] Size;
				
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Bowl_Floor.getLayoutParams();
					// This records the grab offset and lifts the dragged item above the rest of
					// layout_Character while it is carried. _xDelta and _yDelta are shared by
					// every handler, so each DOWN overwrites them.
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Bowl_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.bowl,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Bowl_Floor.getLayoutParams();
					
					// This centres the image on the finger; the offsets recorded on DOWN are not
					// read here. Margins count from the layout's bottom edge, so the top-down Y is
					// flipped. With height 980, Y 500 and an image 80 px high, bottomMargin = 980
					// - 500 - 40 = 440.
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Bowl_Floor.setLayoutParams(LParams);
					
					if(region_Bowl.contains(X, Y)){
						// One glass_Door_Opened flag serves all six glass doors. Each item only
						// ever moves its own door (index 0 for the bowl), so the handlers assume
						// at most one door is open at a time.
						if (glass_Door_Opened == false){
							// The opening sound is skipped while another effect is still playing.
							// The closing sound in the else branch plays without that check and
							// replaces effect_Mp.
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[0].getLayoutParams();
							// Door 0 slides right by 70% of its width to uncover the bowl. With
							// widthPixels 1280 and a door 100 px wide, leftMargin goes from 5 to
							// 75. Closing writes back widthPixels * 0.004, which must stay equal
							// to the factor passed to setImageView.
							LParams.leftMargin = (int)(display.widthPixels * 0.004) + (int)(Size[0] * 0.7);
							imgV_Glass_Door[0].setLayoutParams(LParams);	
							glass_Door_Opened = true;		
						}else {

						}						
						
					}else {
						if (glass_Door_Opened == true){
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
					// A drop counts only if the finger is released inside the target region. On
					// success, the empty slot gets its drawable back and becomes visible. The
					// floor view is removed from layout_Character, so it can never be dropped or
					// counted again. total_Item_Ctn is increased before refresh_txt_Score and
					// show_Complete_Dialog, so both see the new count.
					if(region_Bowl.contains(X, Y)){
						imgV_Bowl.setImageResource(R.drawable.bowl_org);
						imgV_Bowl.setVisibility(View.VISIBLE);
						imgV_Bowl_Floor.setImageResource(0);
						imgV_Bowl_Floor.setVisibility(View.INVISIBLE);
						layout_Character.removeView(imgV_Bowl_Floor);
						total_Item_Ctn = total_Item_Ctn + 1;
						refresh_txt_Score();
						show_Complete_Dialog();
						// This closes the bowl's door behind the placed bowl, so the shelf reads
						// as closed again.
						if (glass_Door_Opened == true){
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
						// A missed drop snaps the item back to its start margins. These factors
						// must match the ones passed to setImageView when the item was created, or
						// the item jumps on its first miss.
						LParams = (RelativeLayout.LayoutParams) imgV_Bowl_Floor.getLayoutParams();
						LParams.leftMargin = (int)(display.widthPixels * 0.147);
						LParams.bottomMargin = (int)(height * 0.10999999999999999);
						imgV_Bowl_Floor.setLayoutParams(LParams);	
					}
									
					break;
					
				default:
					break;
				}
				
				return true;
			}
			
		});
		
		ImageView imgV_Laddle_Floor = new ImageView(this);
		// The negative left margin starts the laddle partly past the left edge. The snap-back at
		// the miss branch uses the same negative value.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Laddle_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.laddle,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Laddle_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Laddle_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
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
					
					// bringToFront on DOWN lifted the laddle above dirt 4, which was added later.
					// Raising dirt 4 again restores the original stacking order.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Pan_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.frying_pan,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Pan_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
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
					
					// Knife floor 1 was added after the pan and lay above it before the drag.
					// Raising it again restores that order.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Strawberry_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.strawberry,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Strawberry_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Strawberry_Floor.setLayoutParams(LParams);
					
					// Strawberry, milk and apple open the bottom freezer door just by hovering
					// over it. Dirt 3 is hidden and shown together with the door image, but only
					// while dirt_Removed[3] is false. Opening plays no sound.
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
					
					// On release the bottom door always closes, whether or not the item was
					// placed. Dirt 3 comes back only if it has not been removed. freezer_closed
					// plays only when no effect is playing.
					if(freezerDoorBottom_Opened == true){
						freezerDoorBottom_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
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

					// Yellow cup, fork 1 and spoon 1 were added after the strawberry. They are
					// raised again so they lie over it as they did before the drag.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Milk_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.milk,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Milk_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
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

					// Every floor item raised here was added after the milk. Raising them restores
					// their place above it.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Cup_Blue_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.cup2,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Blue_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Cup_Blue_Floor.setLayoutParams(LParams);
					
					if(region_Cup_Blue.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Cup_Yellow_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.cup3,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_Yellow_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Cup_Yellow_Floor.setLayoutParams(LParams);
					
					if(region_Cup_Yellow.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[3].getLayoutParams();
							// Doors 1, 3 and 5 open by sliding left (minus 70% of their width).
							// Doors 0, 2 and 4 slide right.
							LParams.leftMargin = (int)(display.widthPixels * 0.48) - (int)(Size[0] * 0.7);
							imgV_Glass_Door[3].setLayoutParams(LParams);
							glass_Door_Opened = true;
						}else {

						}						
						
					}else {
						if (glass_Door_Opened == true){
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Cup_White_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.cup1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Cup_White_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Cup_White_Floor.setLayoutParams(LParams);
					
					if(region_Cup_White.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[1].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.107) - (int)(Size[0] * 0.7);
							imgV_Glass_Door[1].setLayoutParams(LParams);		
							glass_Door_Opened = true;
						}else {	

						}						
						
					}else {
						if (glass_Door_Opened == true){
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Knife_Floor1.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.knife1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor1.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Knife_Floor1.setLayoutParams(LParams);
									
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					if(region_Knife.contains(X, Y)){
						// Both floor knives share region_Knife. The first drop fills knife1, and
						// the next fills knife2 once knife1 is shown. isShown() is also false
						// while any ancestor is hidden, in which case knife1 would be filled
						// again.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Knife_Floor2.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.knife1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Knife_Floor2.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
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
					
					// Spoon floor 2 was added after knife floor 2 and is raised back over it.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Spoon_Floor1.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.spoon,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor1.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Spoon_Floor1.setLayoutParams(LParams);
					
					// Hovering over drawer 1 opens it. Only the spoon slots already filled, as
					// recorded in spoon_Placed, become visible.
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
						// Leaving the drawer region while it is open closes it. The closing sound
						// plays only if no other effect is playing.
						if(drawer1_Opened == true){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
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
						// Spoons fill slot 0 first, then slot 1. Which floor spoon arrives first
						// does not matter.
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
					
					if(drawer1_Opened == true){
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}
						
						drawer1_Opened = false;
					}else {

					}	
					// Placed or not, the release always leaves drawer 1 drawn closed with both
					// spoon slots hidden. Placed spoons are seen only while a spoon is held over
					// the open drawer.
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
		// Spoon floor 2 starts flush with the left edge (factor 0.0).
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Spoon_Floor2.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.spoon,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spoon_Floor2.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Fork_Floor1.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.fork,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor1.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Fork_Floor1.setLayoutParams(LParams);
					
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
						// Forks fill slot 0 of drawer 2 first, then slot 1, following the same
						// rule as the spoons.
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
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.setVolume(1, 1);
							effect_Mp.start();
						}							
						drawer2_Opened = false;
					}else {

					}	
					// The release always leaves drawer 2 drawn closed with its fork slots hidden.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Fork_Floor2.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.fork,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Fork_Floor2.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Jar_Purple_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.jar2,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Jar_Purple_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Jar_Purple_Floor.setLayoutParams(LParams);
					
					if(region_Jar_Purple.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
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
					
					// The ice cream floor item was added after the purple jar and is raised back
					// over it.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Jar_Gray_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.jar1,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Jar_Gray_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Jar_Gray_Floor.setLayoutParams(LParams);
					
					if(region_Jar_Gray.contains(X, Y)){
						if (glass_Door_Opened == false){
							if(effect_Mp == null) {			
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.start();
							}else if(!effect_Mp.isPlaying()){
								effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.drawer_open);
								effect_Mp.setLooping(false);
								effect_Mp.setVolume(1, 1);
								effect_Mp.start();
							}							
							Size = getResourceSize(R.drawable.glass_door,ratio);
							LParams = (RelativeLayout.LayoutParams) imgV_Glass_Door[5].getLayoutParams();
							LParams.leftMargin = (int)(display.widthPixels * 0.696) - (int)(Size[0] * 0.7);
							imgV_Glass_Door[5].setLayoutParams(LParams);
							glass_Door_Opened = true;
						}else {		
							
						}						
						
					}else {
						if (glass_Door_Opened == true){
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Spatula_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.spatula,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Spatula_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Spatula_Floor.setLayoutParams(LParams);
									
					break;	
					
				case MotionEvent.ACTION_UP:	
					
					// The spatula is accepted inside region_Laddle. The spatula slot and the
					// laddle slot share that one target region.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Icecream_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.icecream,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Icecream_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Icecream_Floor.setLayoutParams(LParams);
					
					// Ice cream and freezer box open the top door instead, with the same hover
					// rule. The top door carries no dirt.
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

					if(freezerDoorTop_Opened == true){
						freezerDoorTop_Opened = false;
						if(effect_Mp == null) {			
							effect_Mp = MediaPlayer.create(Kitchen.this, R.raw.freezer_closed);
							effect_Mp.setLooping(false);
							effect_Mp.start();
						}else if(!effect_Mp.isPlaying()){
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_FreezerBox_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.freezer_box,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_FreezerBox_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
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
					
					// The drop target is region_FreezerBox. The top-door region only opens the
					// door and never accepts the item.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Apple_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.apple,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Apple_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Apple_Floor.setLayoutParams(LParams);
					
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Kettle_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.kettle,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Kettle_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Kettle_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					imgV_Sponge_Floor.bringToFront(); 
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.sponge,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Floor.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Sponge_Floor.setLayoutParams(LParams);
					
					break;	
					
				case MotionEvent.ACTION_UP:	
					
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
		
		Path p;
		imgV_Dirt[0] = new ImageView(this);
		RLParams = setImageView(imgV_Dirt[0],layout_Character,R.drawable.dirt1,ratio,(int)(display.widthPixels * 0.74),(int)(height * 0.20399999999999996),true);
		// The hit region is the dirt image's own rectangle in top-down coordinates: x from
		// leftMargin to leftMargin + width, and y from height - bottomMargin - imageHeight down to
		// height - bottomMargin. For example, with height 980, bottomMargin 199 and an image 100
		// px high, the region spans y 681 to 781. This relies on the params returned by
		// setImageView already holding the image's final width and height.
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
		
		// These flags are java.lang.Boolean, and every listener compares them with ==, which
		// unboxes them. A null flag would throw on the first drag. They are reset here on every
		// call, so this block must run before setViews returns.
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
		// The dust pan and broom start at the same spot. The broom is added second, so it is drawn
		// over the pan and is the one that receives touches.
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
				case MotionEvent.ACTION_DOWN:
					LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.broom,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					// The broom is held 10% up from its bottom edge, not at its centre. With a 200
					// px tall broom, the image bottom sits 20 px below the finger.
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.1));
					imgV_Broom.setLayoutParams(LParams);
					
					LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
					
					// The dust pan takes the broom's margins, computed from the broom's size
					// rather than its own, so the two move as one piece.
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.1));
					imgV_Dust_Pan.setLayoutParams(LParams);
					
					// These regions are built from layout margins, but they are tested against
					// getRawX/getRawY, which are screen coordinates. The two agree only while
					// layout_Character's top-left corner sits at the screen origin. The tests form
					// an else-if chain, so if the finger is inside two overlapping regions, only
					// the first in the order 0, 1, 4, 5 reacts.
					if(region_Dirt[0].contains(X, Y)){
						if (dirt_Complete[0] == false){
							// A disabled view does not pass events to its OnTouchListener, so the
							// broom stops reacting while the sweep for this dirt is set off.
							// dirt_Complete makes each dirt start its animation once, however many
							// later MOVE events land inside its region.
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
				// There is no ACTION_UP case, so releasing the broom leaves it where it was let
				// go.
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
					_xDelta = (int) (X - LParams.leftMargin);
					_yDelta = (int) (height - Y - LParams.bottomMargin);
					
					break;
					
				case MotionEvent.ACTION_MOVE:
					Size = getResourceSize(R.drawable.sponge_cleaning,ratio);
					LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
					
					LParams.leftMargin = (int) (X - (int) (Size[0] * 0.5));
					LParams.bottomMargin = (int) (height - Y - (int) (Size[1] * 0.5));
					imgV_Sponge_Swipe.setLayoutParams(LParams);
					
					// The sponge cleans splashes 2 and 3 only; the broom covers 0, 1, 4 and 5. The
					// same else-if order decides which one reacts when both regions contain the
					// finger.
					if(region_Dirt[2].contains(X, Y)){
						if (dirt_Complete[2] == false){
							// Disabling the sponge stops its listener during the clean animation.
							// dirt_Complete keeps each splash from starting twice.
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
		// The three cleaning tools are created hidden. An INVISIBLE view receives no touch events,
		// so their listeners stay idle until the tools are made visible.
		imgV_Dust_Pan.setVisibility(View.INVISIBLE);
		imgV_Broom.setVisibility(View.INVISIBLE);
		imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);

	}
	
}
