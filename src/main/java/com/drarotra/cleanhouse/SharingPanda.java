/*
 * Scales drawable resources to the screen and places image views, layouts and scroll views with
 * RelativeLayout params, usually anchored to the parent's left and bottom edges so that the left
 * and bottom margins act as x and y offsets from the bottom-left corner. Views sized from a
 * resource id get that size from getResourceSize, which reads the resource's pixel bounds without
 * decoding its pixels and multiplies them by a ratio, typically the display-to-resource ratio from
 * getLayoutSizeRatio. A frame animation started by playFruitAnimation is kept in ani_Arrow, which
 * the arrow placement and stop methods start and stop, so playFruitAnimation has to run before
 * them. The rest handles sound playback, saving and loading PNG bitmaps in app storage, rotation
 * animations, rectangular paths and regions, a network check, a camera preview surface and a small
 * holder for rows of strings.
 */
package com.drarotra.cleanhouse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SharingPanda extends AppCompatActivity{
	MediaPlayer effect_Mp; //for playing media files
	SoundPool sound_Effect; //for playing short sound effects
	int sound_Src; //sound resource
	SoundPool good_job_Effect; //for playing short good job messages
	int good_job_Src; //sound resource
	int try_Src; //try resource
	/**
	 * Frame animation set by playFruitAnimation; the set_Ani_Arrow methods start it and
	 * stop_Ani_Arrow stops it, so it is null until playFruitAnimation has run.
	 */
	AnimationDrawable ani_Arrow;
	/**
	 * View animation cancelled by stop_Ani_twinkle.
	 */
	Animation ani_twinkle;

	/**
	 * Fills a fresh DisplayMetrics from the default display; its widthPixels and heightPixels feed
	 * getLayoutSizeRatio and the display-relative arrow placement.
	 */
	public DisplayMetrics getDisplaySpec(){
		DisplayMetrics display = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(display);
		return display;
	}

	/**
	 * The path is built by appending name straight onto the files-directory string with no
	 * separator added, so name carries its own leading separator, e.g. "/shot.png" gives the file
	 * shot.png in that directory. Any exception, a missing file included, yields null, and so does
	 * data that BitmapFactory cannot decode. Reads back what saveToInternalSorage writes under the
	 * same name.
	 */
	public Bitmap getImageBitmap(Context context, String name) {
	    File filePath = context.getFilesDir();
	    File fileCacheItem = new File(filePath + name);
	    Bitmap bitmap = null;
	    try {
	        FileInputStream fis = new FileInputStream(fileCacheItem);
	        bitmap = BitmapFactory.decodeStream(fis);
	        fis.close();

	    }
	    catch (Exception e) {
	       bitmap = null;
	    }   
	    return bitmap;
	}

	///////////////////////////////////////////////////////
	//This function returns how many times the display
	//width and height are the original resource width
	//and height, as {widthRatio, heightRatio}.
	//e.g. if the display width is 2 times the resource
	//width, the first element will be 2.0
	public float[] getLayoutSizeRatio(DisplayMetrics display, int id){
		BitmapFactory.Options option=new BitmapFactory.Options();
		// Bounds-only decoding fills outWidth and outHeight without allocating the bitmap, so the
		// size check costs no image memory.
		option.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(getResources(),id,option);
		float resource_Width =  option.outWidth;
		float resource_Height =  option.outHeight;
		float width=display.widthPixels;
		float height=display.heightPixels;
		// Float division: a 1080x1920 display and a 540x960 resource give {2.0, 2.0}.
		float ratio_Width=width/resource_Width;
		float ratio_Height=height/resource_Height;
		float[] ratio = {ratio_Width,ratio_Height};
		return ratio;
	}
	//////////////////////////////////////////////
	//This function will return a resource size
	//after given width ratio and height ratio.
	//ratio_w is the ratio of the original width,
	//ratio_h is the ratio of the original height.
	public int[] getResourceSize(int id, float ratio_w, float ratio_h){
		BitmapFactory.Options option=new BitmapFactory.Options();
		option.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(getResources(),id,option);
		float resource_Width =  option.outWidth;
		float resource_Height =  option.outHeight;
		float Width=resource_Width*ratio_w;
		float Height=resource_Height*ratio_h;
		// The int casts truncate, e.g. 333 * 1.5 = 499.5 becomes 499.
		int[] arr = {(int)Width,(int)Height};
		return arr;
	}
	////////////////////////
	//This function is similar to the previous one,
	//the only thing is that the ratio is passed 
	//in a float array.
	public int[] getResourceSize(int id, float[] ratio){
		BitmapFactory.Options option=new BitmapFactory.Options();
		option.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(getResources(),id,option);
		float resource_Width =  option.outWidth;
		float resource_Height =  option.outHeight;
		float Width=resource_Width*ratio[0];
		float Height=resource_Height*ratio[1];
		int[] arr = {(int)Width,(int)Height};
		return arr;
	}
	////////////////////////
	//using it to get the size of original size
	//of a image, don't forget it's an array!!!
	public int[] getResourceOriginalSize(int id){
		BitmapFactory.Options option=new BitmapFactory.Options();
		option.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(getResources(),id,option);
		float resource_Width =  option.outWidth;
		float resource_Height =  option.outHeight;
		int[] arr = {(int)resource_Width,(int)resource_Height};
		return arr;
	}
	/////////////////////////
	//get RelativeLayout Params with giving 
	//a new Width and a new Height and verb
	//and anchor.
	public RelativeLayout.LayoutParams getRLParams(int Width, int Height, int verb, int anchor){
		RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(Width,Height);
		// Both arguments are applied as parent-relative rule verbs. With ALIGN_PARENT_LEFT and
		// ALIGN_PARENT_BOTTOM the view sits in the bottom-left corner, and its leftMargin and
		// bottomMargin then move it right and up.
		RLParams.addRule(verb);
		RLParams.addRule(anchor);
		return RLParams;
	}
	public LinearLayout.LayoutParams getLParams(int Width, int Height){
		LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Width,Height);
		return LParams;
	}
	///////////////////////
	//Get the ratio of arr[0] to the width of the image id
	public float getImageRatio(int[] arr, int id){
		BitmapFactory.Options option=new BitmapFactory.Options();
		option.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(getResources(),id,option);
		float resource_Width =  option.outWidth;
		// The int is promoted to float before dividing: arr[0] = 1080 over a 540-wide resource
		// gives 2.0.
		float ratio_Width=arr[0]/resource_Width;
		return ratio_Width;
	}
	///////////////////////////////////////////////////////////
	//setImgVDisable, change to disable mode
	public void setImgVDisable(ImageView imgV){
		imgV.setEnabled(false);
	}
	////////////////////////////////////////////////////////////
	//setImgVEnable, change to enable mode
	public void setImgVEnable(ImageView imgV, RelativeLayout layout){
		imgV.setEnabled(true);
		// Enables the containing layout as well as the view, while setImgVDisable disables only
		// the view.
		layout.setEnabled(true);
	}
	////////////////////////////////////////////////////////////
	//setAniImgV, setting animation image layout params
	public void setAniImgV(ImageView imgV,int[] img_Ani_Size , int Height){
		// Example: a 300x200 size with Height 50 gives leftMargin 100, bottomMargin 50, topMargin
		// -100 and rightMargin -150.
		RelativeLayout.LayoutParams RLParams = getRLParams(img_Ani_Size[0], img_Ani_Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = img_Ani_Size[0]/3;
		RLParams.bottomMargin = Height;
		RLParams.topMargin = -img_Ani_Size[1]/2;
		RLParams.rightMargin = -img_Ani_Size[0]/2;
		imgV.setLayoutParams(RLParams);
	}
	///////////////////////////////////////////////////////////
	//setShadowImgV, set shadow pic
	public void setShadowImgV(ImageView imgV,int[] img_Shadow_Size , int Height){
		// Same margin arithmetic as setAniImgV, applied to the shadow view.
		RelativeLayout.LayoutParams RLParams = getRLParams(img_Shadow_Size[0], img_Shadow_Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = img_Shadow_Size[0]/3;
		RLParams.bottomMargin = Height;
		RLParams.topMargin = -img_Shadow_Size[1]/2;
		RLParams.rightMargin = -img_Shadow_Size[0]/2;
		imgV.setLayoutParams(RLParams);
	}
	///////////////////////////////////////////////////////////
	//play a sound resource at the given volume
	public void playMp(MediaPlayer mp,int id, float vol){
		// Creates a new player on every call. The caller's mp is not changed, so the new player
		// releases itself when its sound ends.
		mp = MediaPlayer.create(this,id);
		mp.setVolume(vol, vol);
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mp.start();
	}
	///////////////////////////////////////////////////////////
	//stop mp3 sounds, set pause and release
	public void stopMp(MediaPlayer Mp){
		// After release the player cannot be used again, so the caller needs a new one, for
		// example through playMp.
		Mp.pause();
		Mp.release();
	}
	///////////////////////////////////////////////////////////
	//play animation. 
	public void playFruitAnimation(ImageView imgV, int id){
		// The resource must be an animation list: the cast below throws ClassCastException for any
		// other drawable. The animation is kept in ani_Arrow for later use by the arrow placement
		// and stop methods.
		imgV.setBackgroundResource(id);
		ani_Arrow=(AnimationDrawable) imgV.getBackground();
		ani_Arrow.start();
	}
	//////////////////////////////////////////////////////////
	//playFruitExplosion, stops the given animation and plays another one
	public void playFruitExplosion(ImageView imgV, int id, AnimationDrawable animation){
		// Stops the animation passed in rather than ani_Arrow; the new animation is not stored, so
		// only its view's background still references it.
		animation.stop();
		imgV.setBackgroundResource(id);
		AnimationDrawable animation1 = (AnimationDrawable)imgV.getBackground();
		animation1.start();
	}
	///////////////////////////////////////////////////////////
	//set_Ani_Arrow
	public void set_Ani_Arrow(ImageView imgV,ImageView imgV_Bowl, int id, float[] ratio, double heightRatio){
		// Scales the arrow resource to screen size; its width and height then set the offsets from
		// the bowl.
		int[] r_Size = getResourceSize(id, ratio[0], ratio[1]);
		// Both views must already carry RelativeLayout params, for example from setImageView, or
		// the casts throw.
		RelativeLayout.LayoutParams RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams RLParams_Bowl = (RelativeLayout.LayoutParams) imgV_Bowl.getLayoutParams();
		// Example: bowl leftMargin 100, arrow 200x150, heightRatio 1.2 gives leftMargin 160 and a
		// bottomMargin 180 above the bowl's.
		RLParams.leftMargin = RLParams_Bowl.leftMargin+(int)(r_Size[0]*0.3);
		RLParams.bottomMargin = RLParams_Bowl.bottomMargin + (int)(r_Size[1] * heightRatio);
		imgV.setLayoutParams(RLParams);
		imgV.setVisibility(View.VISIBLE);
		// Starts the animation kept by playFruitAnimation; if that has not run, ani_Arrow is null
		// and this throws.
		ani_Arrow.start();
	}
	//the same as above, except the offsets are fractions
	//of the display width and height.
	public void set_Ani_Arrow_K(ImageView imgV, ImageView imgV_b, float[] ratio, double widthRatio, double heightRatio, DisplayMetrics display){
		RelativeLayout.LayoutParams RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams RLParams_b = (RelativeLayout.LayoutParams) imgV_b.getLayoutParams();
		// Offsets are fractions of the screen: widthPixels 1080 with widthRatio 0.1 adds 108 px to
		// the reference view's leftMargin.
		RLParams.leftMargin = RLParams_b.leftMargin + (int)(display.widthPixels*widthRatio);
		RLParams.bottomMargin = RLParams_b.bottomMargin + (int)(display.heightPixels*heightRatio);
		imgV.setLayoutParams(RLParams);
		imgV.setVisibility(View.VISIBLE);
		ani_Arrow.start();
	}
	
	//set_Ani_Arrow_Btn
	public void set_Ani_Arrow_Btn(ImageView imgV, ImageView imgV_b, int id, float[] ratio, DisplayMetrics display){
		int[] r_Size = getResourceSize(id,  ratio[0],  ratio[1]);
		RelativeLayout.LayoutParams RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams RLParams_b = (RelativeLayout.LayoutParams) imgV_b.getLayoutParams();
		RLParams.leftMargin = RLParams_b.leftMargin;
		// Turns b's distance from the top into a distance from the bottom, so the arrow's bottom
		// edge meets b's top edge when the parent spans the display height: heightPixels 1920 with
		// topMargin 1500 gives bottomMargin 420.
		RLParams.bottomMargin = display.heightPixels - RLParams_b.topMargin;
		imgV.setLayoutParams(RLParams);
		imgV.setVisibility(View.VISIBLE);
		ani_Arrow.start();
	}
	
	//set_Ani_Arrow_trash
	public void set_Ani_Arrow_trash(ImageView imgV, ImageView imgViewTrash, int id, float[] ratio, DisplayMetrics display){
		int[] r_Size = getResourceSize(id, ratio[0], ratio[1]);
		RelativeLayout.LayoutParams RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
		RelativeLayout.LayoutParams RLParams_b = (RelativeLayout.LayoutParams) imgViewTrash.getLayoutParams();
		// Leaves 70% of the arrow's width inside the display: an arrow 200 px wide on a 1080 px
		// screen starts at 940 and shows 140 px.
		RLParams.leftMargin = display.widthPixels-(int) (r_Size[0]*0.7);
		// Raises the arrow by its own height above the trash view's bottom edge.
		RLParams.bottomMargin = RLParams_b.bottomMargin + r_Size[1];
		imgV.setLayoutParams(RLParams);
		imgV.setVisibility(View.VISIBLE);
		ani_Arrow.start();
	}

	//stop_Ani_Arrow
	public void stop_Ani_Arrow(ImageView imgV){
		imgV.setVisibility(View.INVISIBLE);
		ani_Arrow.stop();
	}
	
	//stop_Ani_twinkle
	public void stop_Ani_twinkle(ImageView imgV){
		// Clears the view's background before ani_twinkle is cancelled; ani_twinkle has to be set
		// first or the cancel call throws.
		imgV.setBackgroundResource(0);
		ani_twinkle.cancel();
	}
	/////////////////////////set view basic/////////////////////////
	//setImageView, scales the resource size by the given height and width factors
	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom, float heightScale, float widthScale){
		// Example: a 100x50 resource at ratio {2, 2} is 200x100; widthScale 0.5 and heightScale
		// 1.5 turn it into 100x150.
		int[] Size = getResourceSize(res_id, ratio);
		Size[0] = (int) (Size[0]*widthScale);
		Size[1] = (int) (Size[1]*heightScale);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		// addView throws if imgV already has a parent, so each ImageView goes through this only
		// once. The params are returned so callers can read the final size and margins.
		layout.addView(imgV,RLParams);
		
		return RLParams;
	}
	//////////////////same thing as the previous method, with negative right and top margins when centered is 1
	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom, float heightScale, float widthScale, int centered){
		int[] Size = getResourceSize(res_id, ratio);
		Size[0] = (int) (Size[0]*widthScale);
		Size[1] = (int) (Size[1]*heightScale);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		// Any value other than 1 leaves the right and top margins at zero.
		if(centered == 1){
			RLParams.rightMargin = -(int)(Size[0] * 0.5);
			RLParams.topMargin = -(int)(Size[1] * 0.5);
		}
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
		return RLParams;
	}
	
	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom, Boolean shrink){
		int[] Size = getResourceSize(res_id, ratio);
		// The Boolean is unboxed, so a null value throws. Shrinking keeps 92% of the height, e.g.
		// 500 px becomes 460.
		if (shrink){
			Size[1] = (int) (Size[1]*0.92f);
		}
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
		
		return RLParams;
	}

	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom){
		int[] Size = getResourceSize(res_id, ratio);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
		
		return RLParams;
	}
	//////////////////same thing as the previous method, with negative right and top margins when centered is 1
	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom,  int centered){
		int[] Size = getResourceSize(res_id, ratio);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		if(centered == 1){
			RLParams.rightMargin = -(int)(Size[0] * 0.5);
			RLParams.topMargin = -(int)(Size[1] * 0.5);
		}
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
		return RLParams;
	}
	
	//sizes the view from resource id without setting its image
	public void setImageView(ImageView imgV,RelativeLayout layout,int res_Select, int id, float[] ratio, int left, int bottom){
		int[] Size = getResourceSize(id, ratio);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
	}
	
	public void setImageView(ImageView imgV,LinearLayout layout,int res_id, float[] ratio, int left, int flag){
		int[] Size = getResourceSize(res_id, ratio);
		LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
		// flag does double duty: 1 centers the view vertically with a left margin, and any other
		// value centers it horizontally and becomes the top margin in pixels (flag 40 gives a 40
		// px top margin). A top margin of exactly 1 therefore cannot be requested.
		if (flag == 1) {
			LParams.gravity = Gravity.CENTER_VERTICAL;
			LParams.leftMargin = left;
		}
		else {
			LParams.gravity = Gravity.CENTER_HORIZONTAL;
			LParams.topMargin = flag;
		}
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,LParams);
	}

	public void setImageView(ImageView imgV,RelativeLayout layout, Bitmap bitmap, int left, int bottom){
		// Uses the bitmap's own pixel size with no ratio, so the caller scales the bitmap
		// beforehand, e.g. with setImageBitmap.
		int[] Size = {bitmap.getWidth(), bitmap.getHeight()};
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		imgV.setImageBitmap(bitmap);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
	}

	/**
	 * Instead of adding a view, replaces the params of an existing layout and stretches resource
	 * id over it as background; the layout's parent must be a RelativeLayout for these params to
	 * apply.
	 */
	public void setLayout(RelativeLayout layout_o,int id, float[] ratio, int left, int bottom){
		int[] Size = getResourceSize(id, ratio);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		layout_o.setBackgroundResource(id);
		layout_o.setLayoutParams(RLParams);


	}

	//special for ads linear layout, adjust height
	public void setLayout(LinearLayout layout_o,int id, float[] ratio, int left, int bottom){
		int[] Size = getResourceSize(id, ratio);
		// Height is a fixed 60 dp converted to pixels, e.g. 180 px at density 3.0, while the width
		// still follows the scaled resource.
		int ads_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], ads_height, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		layout_o.setBackgroundResource(id);
		layout_o.setLayoutParams(RLParams);


	}
	
	public void setScrollV(ScrollView scrollV,int id, float[] ratio, int left, int bottom){
		int[] Size = getResourceSize(id, ratio);
		// Centers the scroll view both ways in its parent at the scaled resource size; no margins
		// are set.
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
		scrollV.setLayoutParams(RLParams);
		
	}
	
	public void setScrollV(HorizontalScrollView scrollV,int id, float[] ratio, int left, int bottom, float ratio_w, float ratio_h){
		int[] Size = getResourceSize(id, ratio);
		// Scales the scaled size a second time: a 600x200 scaled size with ratio_w 0.5 and ratio_h
		// 1.0 gives 300x200.
		RelativeLayout.LayoutParams RLParams = getRLParams((int)(Size[0]*ratio_w), (int)(Size[1]*ratio_h), RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		scrollV.setLayoutParams(RLParams);
		scrollV.setBackgroundResource(id);
		
	}
	
	public void setScrollV(HorizontalScrollView scrollV,int id, float[] ratio, int left, int bottom){
		int[] Size = getResourceSize(id, ratio);
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = left;
		RLParams.bottomMargin = bottom;
		scrollV.setLayoutParams(RLParams);
		scrollV.setBackgroundResource(id);
		
	}

	

	/**
	 * Does nothing when the view is null or has no background.
	 */
	public void recycleView(ImageView view){
		if (view != null ) {  
            Drawable bg = view.getBackground();
            if (bg != null) {  
               // The callback is cleared before the bitmap is recycled, so the drawable no longer
               // points back at the view. The background must be a BitmapDrawable or the cast
               // throws, and a recycled bitmap cannot be drawn again, so it is taken off the view.
               bg.setCallback(null);
               ((BitmapDrawable)bg).getBitmap().recycle();  
               view.setImageBitmap(null);  
               view.setBackgroundResource(0);
            }  
        } 
	}

	public void saveToInternalSorage(Context context, Bitmap bitmapImage, String name){
	    File filePath = context.getFilesDir();
	    File fileCacheItem = new File(filePath + name);
	    // try-with-resources closes the stream whether or not compress succeeds. PNG is lossless,
	    // so the quality argument of 100 does not change the output. Errors are only printed, so
	    // the caller gets no sign of a failed save.
	    try (FileOutputStream fos = new FileOutputStream(fileCacheItem)) {
	        bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}

	//custom alert dialog box for saving a image
	public void setSaveCompleteDialog(){
		// Cancelable is off, so back presses and outside touches do not close the dialog; only the
		// Okay button does, and it just dismisses because its listener is empty.
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Image has been saved").setCancelable(
		false).setPositiveButton("Okay", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int id) {
		}
		});
		AlertDialog alert = alt_bld.create();
		// Title for AlertDialog
		alert.setTitle("Image Saved");
		alert.show();
	}

	public android.graphics.Region getRegion(android.graphics.Path path){
		
		// Clipping the path to its bounding box gives a Region covering the path's filled area.
		// The bounds are truncated to ints, so a fractional right edge of 99.6 becomes 99 and can
		// trim a sliver.
		android.graphics.Region r = new android.graphics.Region();
		RectF rectf = new RectF();
		path.computeBounds(rectf, true);
		r.setPath(path, new android.graphics.Region((int)rectf.left, (int)rectf.top, (int)rectf.right, (int)rectf.bottom));
		
		return r;
	}

	public Bitmap setImageBitmap(int id, float[] ratio){
		// Builds a bitmap at exactly the screen-scaled resource size: the full resource is
		// decoded, scaled, then drawn onto a mutable ARGB_8888 bitmap. Both intermediate bitmaps
		// are recycled, so only the returned bitmap stays alive, and the caller owns it.
		int[] Size = getResourceSize(id, ratio);

		Bitmap b = Bitmap.createBitmap(Size[0],Size[1] , Bitmap.Config.ARGB_8888); // this creates a MUTABLE bitmap 
		Canvas c = new Canvas(b);
		
		Bitmap d =  BitmapFactory.decodeResource(getResources(), id);
		Bitmap dd = Bitmap.createScaledBitmap(d,  Size[0],  Size[1], true);
		
		c.drawBitmap(dd, 0, 0,  null);
		
		d.recycle();
		dd.recycle();
		
		return b;
		
	}
	
	public void animate(double fromDegrees, double toDegrees, long durationMillis, ImageView imgV) {
		// Pivots at the horizontal center and 96.8% of the view's height, close to its bottom
		// edge. With fill turned off the view returns to its original angle when the animation
		// ends.
		RotateAnimation rotate = new RotateAnimation((float) fromDegrees, (float) toDegrees,  RotateAnimation.RELATIVE_TO_SELF, 0.5f,  RotateAnimation.RELATIVE_TO_SELF, 0.968f);
		rotate.setDuration(durationMillis);
		rotate.setFillEnabled(false);
		rotate.setFillAfter(false);
		imgV.startAnimation(rotate);
	}
	
	public void animate(double fromDegrees, double toDegrees, long durationMillis, ImageView imgV, float pivotX, float pivotY) {
		RotateAnimation rotate = new RotateAnimation((float) fromDegrees, (float) toDegrees,  RotateAnimation.RELATIVE_TO_SELF, pivotX,  RotateAnimation.RELATIVE_TO_SELF, pivotY);
		rotate.setDuration(durationMillis);
		// Unlike the overload above, fill-after keeps the view at toDegrees once the rotation
		// ends.
		rotate.setFillEnabled(true);
		rotate.setFillAfter(true);
		
		imgV.startAnimation(rotate);
	}
	
	public Path getPath(int left, int right, int top, int bottom){
		// Traces the rectangle clockwise in screen coordinates from the top-left corner; close
		// adds the closing edge, so the result can go to getRegion.
		Path p = new Path();
		p.moveTo(left, top); //left top 
		p.lineTo(right, top); //right top 
		p.lineTo(right, bottom); //right bottom 
		p.lineTo(left, bottom); //left bottom 
		p.close();
		
		return p;
	}
	
	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom, float heightScale, float widthScale, String BorT){
		int[] Size = getResourceSize(res_id, ratio);
		Size[0] = (int) (Size[0]*widthScale);
		Size[1] = (int) (Size[1]*heightScale);
		
		// This top-anchored default is kept, with no top or bottom margin, when BorT is neither
		// "B" nor "T"; a null BorT throws on equals.
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		
		if (BorT.equals("B")){
			RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			RLParams.topMargin = -(int)(Size[1] * 0.5);
			RLParams.bottomMargin = bottom;
		}
		else if (BorT.equals("T")){
			RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
			// With "T" the bottom argument becomes the distance from the top edge, e.g. bottom 100
			// puts the view 100 px below the parent's top.
			RLParams.topMargin = bottom;
			RLParams.bottomMargin = -(int)(Size[1] * 0.5);
		}
		RLParams.leftMargin = left;
		// Every branch sets a negative right margin of half the width, e.g. -100 for a 200 px wide
		// view.
		RLParams.rightMargin = -(int)(Size[0] * 0.5);
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
		return RLParams;
	}

	/**
	 * Same anchoring by BorT as the overload above, without the extra width and height scaling.
	 */
	public RelativeLayout.LayoutParams setImageView(ImageView imgV,RelativeLayout layout,int res_id, float[] ratio, int left, int bottom, String BorT){
		int[] Size = getResourceSize(res_id, ratio);
		
		RelativeLayout.LayoutParams RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		
		if (BorT.equals("B")){
			RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			RLParams.topMargin = -(int)(Size[1] * 0.5);
			RLParams.bottomMargin = bottom;
		}
		else if (BorT.equals("T")){
			RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
			RLParams.topMargin = bottom;
			RLParams.bottomMargin = -(int)(Size[1] * 0.5);
		}
		RLParams.leftMargin = left;
		RLParams.rightMargin = -(int)(Size[0] * 0.5);
		imgV.setImageResource(res_id);
		imgV.setScaleType(ScaleType.FIT_XY);
		layout.addView(imgV,RLParams);
		return RLParams;
	}
	
	public boolean isOnline(){
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // getActiveNetworkInfo gives null when no network is active, which counts as offline; a
	    // network still connecting counts as online.
	    return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
	/**
	 * Camera preview on a SurfaceView driven by the holder callbacks: surfaceCreated opens the
	 * camera and binds it to the surface, surfaceChanged starts the preview, and surfaceDestroyed
	 * stops and releases it. It is an inner class, so each instance needs an enclosing
	 * SharingPanda activity.
	 */
	public class CapturePreview extends SurfaceView implements SurfaceHolder.Callback{
		Camera mCamera;
		public Bitmap mBitmap;
		SurfaceHolder holder = getHolder();
		
		public CapturePreview(Context context, AttributeSet attrs) {
			super(context, attrs);
			holder.addCallback(this);
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// No camera could be opened in surfaceCreated.
			if (mCamera == null) return;
			Camera.Parameters parameters = mCamera.getParameters();
			parameters.getSupportedPreviewSizes();
			mCamera.setParameters(parameters);
			mCamera.startPreview();

		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			try{
				// If opening or binding throws, the error is only printed and mCamera may stay
				// null, which the null checks in the other callbacks handle.
				mCamera = Camera.open();
				mCamera.setPreviewDisplay(holder);
			}
			catch(Exception e){
				e.printStackTrace();
			}
			
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			if (mCamera == null) return;
			mCamera.stopPreview();
			mCamera.release();
			
		}
		
		/**
		 * The preview has to be running, and mCamera non-null, before this is called. mBitmap is
		 * filled later in the callback, so it is not ready when this method returns.
		 */
		public void takeAPicture(){
			Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
				
				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Decodes the captured bytes into mBitmap, replacing any earlier picture; a
					// failed decode leaves mBitmap null.
					mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length,options);}
			};
			mCamera.takePicture(null, null, mPictureCallback);
		}
	}
	
	/**
	 * Holds one row of strings; the two-, three- and four-string constructors size the array to
	 * match.
	 */
	public class ListItem {
	    private String[] mData;
	    
	    public ListItem(String[] data) {
	        // Keeps the caller's array itself, so later changes to it show through getData.
	        mData = data;
	    }
	    
	    public ListItem(String txt1, String txt2, String txt3, String txt4) {
	        mData = new String[4];
	        
	        mData[0] = txt1;
	        mData[1] = txt2;
	        mData[2] = txt3;
	        mData[3] = txt4;
	    }
	    
	    public ListItem(String txt1, String txt2) {
	        mData = new String[2];
	        
	        mData[0] = txt1;
	        mData[1] = txt2;
	    }

	    public ListItem(String txt1, String txt2, String txt3) {
            mData = new String[3];
            
            mData[0] = txt1;
            mData[1] = txt2;
            mData[2] = txt3;
        }
	    
	    public String[] getData() {
	        // Returns the stored array, not a copy, so callers can change the item's contents
	        // through it.
	        return mData;
	    }
	    
	    public String getData(int index) {
	        // An index outside the array throws ArrayIndexOutOfBoundsException, e.g. index 2 on an
	        // item built from two strings.
	        return mData[index];
	    }
	    
	    public void setData(String[] data) {
	        mData = data;
	    }
	}
	
	

}
