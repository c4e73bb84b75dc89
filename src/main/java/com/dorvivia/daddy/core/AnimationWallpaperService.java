/*
 * Runs a live wallpaper whose engine keeps a frame loop on a Handler and pans a square background
 * image behind the screen. The service holds the state its engines share: settings, screen and
 * background sizes, pan offsets, the scaled background and a clock widget built in onCreate. Each
 * engine loads every setting from the shared preferences when it is constructed, then applies
 * single changes by key and pushes colors and font into the clock widget. Surface size changes
 * rescale the background, and touch drags or launcher offsets set the horizontal pan. While the
 * engine is visible, iteration reposts a runnable every minMS milliseconds that calls drawFrame,
 * which this class leaves empty.
 */
package com.dorvivia.daddy.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.dorvivia.daddy.widgets.ClockWidget;

public abstract class AnimationWallpaperService extends WallpaperService {
	public static final String SHARED_PREFS_NAME="lwpsettings";
	public static final int PARTICLE_COLOR=0x0;
	public static final int WIDGET_TEXT_COLOR=0x0;
	public static final int RECT_COLOR=0xffffff;   // Note: This is the Widget background rectangle
	public Bitmap WallpaperBackground = null;
	/** The decoded image that each size change scales WallpaperBackground from. */
	private Bitmap originalBackground;
	/**
	 * Frame cap per second; the engine turns it into a delay of 1000/maxFPS milliseconds, which is
	 * 50 at the default of 20.
	 */
	public int maxFPS=20;
	public int speed=8;
	public int dimension=0;
	public int widgetTextColor=WIDGET_TEXT_COLOR;
	public int particleColor=PARTICLE_COLOR;
	public int rectColor=RECT_COLOR;   // Note: This is the Widget background rectangle
	public boolean IsRainbowColorEnabled = true;
	public boolean IsBackgroundColorEnabled = true;
	public String fontName = "anthro";
	/**
	 * Defaults used until onSurfaceChanged reports the real surface size; clockWidget is built
	 * with the default width and given the real one there.
	 */
	public int height = 1920;
	public int width = 1280;
	public float myXOffset = 0;
	/**
	 * Horizontal pan of the background in pixels, kept between width - backgroundWidth and 0, so
	 * it is zero or negative.
	 */
	public float myXPixelOffset = 0;
	/**
	 * Vertical shift set in onSurfaceChanged: 0 in portrait, a quarter of the height in landscape.
	 */
	public float myYPixelOffset = 0;
	
	/**
	 * Set to true the first time the launcher reports an x offset other than 0 or 0.5; nothing
	 * sets it back, so from then on touch panning is ignored.
	 */
	private boolean offsetChangedWorking = false;
	/**
	 * The background is always square; onSurfaceChanged sets both sides to the same value.
	 */
	public int backgroundWidth = 1920;
	public int backgroundHeight = 1920;

	public Typeface clockFont;
	public ClockWidget clockWidget;

	@Override
	public void onCreate() {
		// The font is the asset named fontName plus ".ttf"; createFromAsset throws if no such
		// asset exists.
		clockFont = Typeface.createFromAsset(getAssets(), fontName + ".ttf");
		clockWidget = new ClockWidget(width, clockFont, widgetTextColor, rectColor, IsBackgroundColorEnabled);
		// Decoded at full size; originalBackground keeps this bitmap as the source that every
		// later rescale starts from.
		WallpaperBackground = BitmapFactory.decodeResource(this.getResources(), R.drawable.backgroundimage);
		originalBackground = WallpaperBackground;
		super.onCreate();
	}
	
	/**
	 * Calculate a power-of-two sample size for the given target dimensions.
	 */
	public static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw dimensions
		final float width = options.outWidth;
		final float height = options.outHeight;
		// The loop compares pixel areas, and a sample size divides each side, so the area by its
		// square. The float product is truncated to int.
		final int origDimensions = (int)(width * height);

		int reqDimensions = reqWidth * reqHeight;

		// Calculate inSampleSize
		int inSampleSize = 1;

		// With a requested area of 0 every image area would count as larger, so 1 is returned at
		// once.
		if (reqDimensions == 0)
			return inSampleSize;

		// Keeps the last size at which the image is still larger than requested
		for (int i = 1; origDimensions / (i * i) > reqDimensions; i *= 2) {
			inSampleSize = i;
		}

		// Example: a 4000x3000 image (12,000,000 pixels) requested at 1280x1920 (2,457,600). i=1
		// gives 12,000,000 > 2,457,600, so the size becomes 1; i=2 gives 3,000,000, still larger,
		// so the size becomes 2; i=4 gives 750,000 and the loop stops, returning 2.
		return inSampleSize;
	}

	/**
	 * Decode a given wallpaper image downsampled.
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
			int reqWidth, int reqHeight) {

		final BitmapFactory.Options options = new BitmapFactory.Options();
		
		// Enable bitmap purging
		options.inPurgeable = true;
        options.inInputShareable = true;
		
		// Read the source dimensions only
		options.inJustDecodeBounds = true;
		// Because inJustDecodeBounds is set, this call decodes no pixels and only fills
		// options.outWidth and outHeight.
		BitmapFactory.decodeResource(res, resId, options);
		int SampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		
		// An image already at or below the requested area gets 1 from calculateInSampleSize, and
		// this step still raises it to 2, halving each side.
		if (SampleSize == 1) {
			++SampleSize;
		}

		// Shrink by at least a factor of 2
		options.inJustDecodeBounds = false;
		options.inSampleSize = SampleSize;

		// Decode bitmap with inSampleSize set
		return BitmapFactory.decodeResource(res, resId, options);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public AnimationWallpaperService() {
		super();
	}

	@Override
	public Engine onCreateEngine() {
		// Each call makes a new engine, and all engines read and write the same service fields.
		return new AnimationEngine();
	}

	/**
	 * The drawing routines
	 */
	class AnimationEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener  {

		private Handler mHandler = new Handler();
		/**
		 * Computed from maxFPS when the engine is built; changeFpsPref recomputes it whenever the
		 * setting changes.
		 */
		private long minMS = (long)(1000.0/maxFPS);
		private boolean mVisible;
		/**
		 * Each run calls iteration, which posts this runnable again before the frame is drawn, so
		 * frames keep coming every minMS while mVisible stays true.
		 */
		private Runnable mIteration = new Runnable() {
			@Override
			public void run() {
				iteration();
				drawFrame();
			}
		};

		public int visibleWidth=1280;
		private SharedPreferences mPrefs;

		public AnimationEngine() {
			super();
			mPrefs=AnimationWallpaperService.this.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);

			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// A null key makes the listener load every setting, so the engine starts from the
			// stored values. The widget setters need clockWidget, which the service's onCreate has
			// already built.
			onSharedPreferenceChanged(mPrefs, null);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			// Single changed pref
			if (key != null) {
				if (key.contentEquals("lwp_fps")) {
					changeFpsPref(prefs.getString("lwp_fps", Integer.toString(maxFPS)));
				}
				else if (key.contentEquals("lwp_speed")) {
					changeSpeedPref(prefs.getString("lwp_speed", Integer.toString(speed)));
				}				
				else if (key.contentEquals("lwp_dimension")) {
					changeDimensionPref(prefs.getString("lwp_dimension", Integer.toString(dimension)));
				}				
				else if (key.equals("bgColorPref")) {
					changeWidgetForegroundColorPref(prefs.getInt("bgColorPref", WIDGET_TEXT_COLOR));
				}
				else if (key.equals("fgColorPref")) {
					changeParticleColorPref(prefs.getInt("fgColorPref", PARTICLE_COLOR));
				}
				else if (key.equals("fgRandomColorPref")) {
					IsRainbowColorEnabled = prefs.getBoolean("fgRandomColorPref", IsRainbowColorEnabled);
				}
				else if (key.equals("rectColorPref")) {
					changeWidgetBackgroundColorPref(prefs.getInt("rectColorPref", RECT_COLOR));
				}
				else if (key.equals("chbBackgroundColorPref")) {
					changeDrawWidgetBackgroundPref(prefs.getBoolean("chbBackgroundColorPref", IsBackgroundColorEnabled));
				}
				else if (key.equals("fontPref")) {
					changeFontPref(prefs.getString("fontPref", fontName));
				}
			}
			else {
				// All prefs
				changeDimensionPref(prefs.getString("lwp_dimension", Integer.toString(dimension)));
				changeSpeedPref(prefs.getString("lwp_speed", Integer.toString(speed)));
				changeFpsPref(prefs.getString("lwp_fps", Integer.toString(maxFPS)));
				changeWidgetForegroundColorPref(prefs.getInt("bgColorPref", WIDGET_TEXT_COLOR));
				changeParticleColorPref(prefs.getInt("fgColorPref", PARTICLE_COLOR));
				changeWidgetBackgroundColorPref(prefs.getInt("rectColorPref", RECT_COLOR));
				changeFontPref(prefs.getString("fontPref", fontName));
				IsRainbowColorEnabled = prefs.getBoolean("fgRandomColorPref", IsRainbowColorEnabled);
				changeDrawWidgetBackgroundPref(prefs.getBoolean("chbBackgroundColorPref", IsBackgroundColorEnabled));
			}
		}

		private void changeFpsPref (String prefValue) {
			// parseInt throws NumberFormatException on a non-numeric string. A value of 0 gives
			// 1000.0/0, which is infinity, and the long cast turns that into Long.MAX_VALUE.
			maxFPS=Integer.parseInt(prefValue);
			minMS=(long)(1000.0/maxFPS);
		}

		private void changeSpeedPref (String prefValue) {
			speed=Integer.parseInt(prefValue);
		}

		private void changeDimensionPref (String prefValue) {
			dimension=Integer.parseInt(prefValue);
		}
		
		private void changeWidgetForegroundColorPref (int value) {
			widgetTextColor=value;
			clockWidget.setTextColor(widgetTextColor);
		}
		
		private void changeWidgetBackgroundColorPref (int value) {
			rectColor=value;
			clockWidget.setBackgroundColor(rectColor);
		}
		
		private void changeDrawWidgetBackgroundPref (boolean value) {
			IsBackgroundColorEnabled=value;
			clockWidget.setDrawBackground(IsBackgroundColorEnabled);
		}

		private void changeParticleColorPref (int value) {
			particleColor=value;
		}
		
		private void changeFontPref (String value) {
			fontName=value;
			// Loads a new Typeface from the assets on every font change and hands it to the clock
			// widget.
			clockFont = Typeface.createFromAsset(getAssets(), fontName + ".ttf");
			clockWidget.setFont(clockFont);
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// onTouchEvent pans the background, and an engine gets no touches without this.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Unregistering stops preference callbacks into this engine, and removing mIteration
			// ends its frame loop.
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
			mHandler.removeCallbacks(mIteration);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			if (visible) {
				// Posts the next tick and draws at once, so the wallpaper updates as soon as it is
				// shown, without waiting minMS.
				iteration();
				drawFrame();
			} else {
				mHandler.removeCallbacks(mIteration);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int _width, int _height) {
			super.onSurfaceChanged(holder, format, _width, _height);
			width=_width;
			height=_height;
			visibleWidth = width;
			// Portrait, e.g. 1080x1920: the background becomes 1920x1920, so the horizontal pan
			// runs from 0 to 1080 - 1920 = -840.
			if (height > width) {
				backgroundHeight = height;
				backgroundWidth = height;

				myYPixelOffset = 0;
			}
			else {
				// Landscape, e.g. 1920x1080: the background becomes 2160x2160 and is shifted 270
				// pixels, a quarter of the height.
				backgroundHeight = height * 2;
				backgroundWidth = height * 2;

				myYPixelOffset = height / 4;
			}
			
			// A new size resets the pan to the left edge, since the old pixel offset may fall
			// outside the new range.
			myXOffset = 0;
			myXPixelOffset = 0;
			
			if (WallpaperBackground != null) {
				// Scaled from the original image each time, so repeated size changes lose no sharpness.
				WallpaperBackground = Bitmap.createScaledBitmap(originalBackground, backgroundWidth, backgroundHeight, true);
			}

			clockWidget.setScreenWidth(width);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing mVisible as well stops any later iteration call from posting a frame for a
			// surface that no longer exists.
			mVisible = false;
			mHandler.removeCallbacks(mIteration);
		}
		
		@Override
		public void onTouchEvent(MotionEvent event) {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_MOVE)
			{
				if (offsetChangedWorking == false)
				{
					// With width 1080 and a 1920 background: a touch at x=0 gives -840 * 1 = -840,
					// at x=540 gives -420, and at x=1080 gives 0. The clamps below keep touches
					// off the screen inside that range.
					myXPixelOffset = (width - backgroundWidth) * (1 - event.getX() / width);
					if (myXPixelOffset < width - backgroundWidth) {
						myXPixelOffset = width - backgroundWidth;
					}
					else if (myXPixelOffset > 0) {
						myXPixelOffset = 0;
					}
				}
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			
			if (offsetChangedWorking == false) {
				// Offsets other than 0 and 0.5 mean the launcher reports scrolling,
				// so touch-based scrolling is no longer used.
				if (xOffset != 0 && xOffset != 0.5) {
					offsetChangedWorking = true;
				}
			}
			if(offsetChangedWorking == true) {
				if (xPixelOffset != 0) {
					// xOffset 0 maps to 0 and xOffset 1 to width - backgroundWidth; for example,
					// 0.5 with the portrait numbers above gives -420.
					myXPixelOffset = (width - backgroundWidth) * (1 - xOffset);
				}

				iteration();
				drawFrame();
			}
		}

		protected void iteration() {
			// Removing first keeps at most one pending post, so calls from several callbacks do
			// not stack into a faster frame rate.
			mHandler.removeCallbacks(mIteration);
			if (mVisible)
				mHandler.postDelayed(mIteration, minMS);
		}

		/**
		 * Draws nothing here; because the service is abstract and this method is protected, a
		 * subclass engine can override it to render frames.
		 */
		protected void drawFrame() {}

	}
}
