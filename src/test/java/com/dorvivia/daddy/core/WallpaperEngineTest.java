/*
 * Robolectric tests of the wallpaper service, its FlyingEngine, ParticleElement and the bitmap
 * helpers. startEngine replays the calls the system makes when the wallpaper is shown. particles
 * returns the engine's private elements list, and StartAppTest and WallpaperSettingsTest reuse
 * both. Frames are posted to the paused main looper, so the tests advance time with idleFor and
 * read the next scheduled task time to see whether drawing goes on.
 */
package com.dorvivia.daddy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEngineTest {
	private final WallpaperEngine service = Robolectric.setupService(WallpaperEngine.class);

	/** Starts an engine as the system does once the wallpaper is set. */
	static WallpaperEngine.FlyingEngine startEngine(WallpaperEngine service, int width, int height) {
		// The cast holds because this service's onCreateEngine returns a FlyingEngine.
		WallpaperEngine.FlyingEngine engine = (WallpaperEngine.FlyingEngine) service.onCreateEngine();
		// Called in the system's order. The size given is what the background and the clock scale
		// to, and becoming visible starts the frame loop.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		return engine;
	}

	/**
	 * The same list the engine uses, so later asserts see particles as they are added and removed.
	 */
	static List<ParticleElement> particles(Object engine) {
		return ReflectionHelpers.getField(engine, "elements");
	}

	@Test
	public void framesTickParticlesUpTo24WhileVisibleOnly() {
		WallpaperEngine.FlyingEngine engine = startEngine(service, 1080, 1920);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		Duration frame = Duration.ofMillis(50);
		// The first frame is posted 50 ms ahead, the default frame interval.
		assertEquals(SystemClock.uptimeMillis() + 50, looper.getNextScheduledTaskTime().toMillis());
		List<ParticleElement> particles = particles(engine);
		ParticleElement first = particles.get(0);

		looper.idleFor(frame);
		// During fade-in the alpha is 512 × step / steps, so with 8 steps, step 2 gives 128.
		assertEquals(2, first.currentStep);
		assertEquals((int) (512.0F * 2 / first.steps), first.alpha);
		assertEquals(2, particles.size());

		// Filled to 23 by hand; the next frames show the count reaching the cap of 24 and holding
		// there.
		while (particles.size() < 23)
			engine.createElement(540, 960);
		looper.idleFor(frame);
		assertEquals(23, particles.size());
		looper.idleFor(frame);
		assertEquals(24, particles.size());
		looper.idleFor(frame.multipliedBy(2));
		assertEquals(24, particles.size());
		// Sixty more frames (3 s) outlast the first particle's steps, so it has been removed.
		looper.idleFor(frame.multipliedBy(60));
		assertFalse(particles.contains(first));

		// Hiding must cancel the posted frame; ZERO means nothing is scheduled. Showing again
		// reposts one, which onDestroy must then cancel.
		engine.onVisibilityChanged(false);
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
		engine.onVisibilityChanged(true);
		engine.onDestroy();
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
	}

	@Test
	public void drawShowsClockAndParticles() {
		WallpaperEngine.FlyingEngine engine = startEngine(service, 1080, 1920);
		// Set on the clock directly, so the draw shows them without going through the preferences.
		service.clockWidget.setTextColor(Color.WHITE);
		service.clockWidget.setBackgroundColor(Color.BLUE);
		Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
		engine.draw(canvas);

		ShadowCanvas drawn = shadowOf(canvas);
		assertEquals(2, drawn.getTextHistoryCount());
		assertTrue(drawn.getDrawnTextEvent(0).text.matches("\\d\\d:\\d\\d"));
		assertTrue(drawn.getDrawnTextEvent(1).text.matches("\\w+, \\d\\d/\\d\\d/\\d\\d"));
		// The text paint keeps white's RGB with alpha 0x46, and the box keeps blue's with alpha
		// 0x82.
		assertEquals(0x46ffffff, drawn.getDrawnTextEvent(0).paint.getColor());
		assertEquals(1, drawn.getRoundRectPaintHistoryCount());
		assertEquals(0x820000ff, drawn.getDrawnRoundRect(0).paint.getColor());
		ParticleElement particle = particles(engine).get(0);
		assertEquals(1, drawn.getCirclePaintHistoryCount());
		assertEquals(particle.x, drawn.getDrawnCircle(0).centerX, 0);
		// Each particle is drawn as one circle at its x, with radius three times its dimension.
		assertEquals(particle.dimension * 3, drawn.getDrawnCircle(0).radius, 0);
	}

	@Test
	public void tapSpawns15ParticlesThere() {
		WallpaperEngine.FlyingEngine engine = startEngine(service, 1080, 1920);
		List<ParticleElement> particles = particles(engine);
		// A tap command adds 15 particles at the tap point, after the one the engine starts with.
		engine.onCommand("android.wallpaper.tap", 300, 400, 0, null, false);
		assertEquals(16, particles.size());
		for (ParticleElement particle : particles.subList(1, 16)) {
			assertEquals(300, particle.origX, 0);
			assertEquals(400, particle.origY, 0);
		}
	}

	@Test
	public void touchPansUntilTheLauncherReportsOffsets() {
		WallpaperEngine.FlyingEngine engine = startEngine(service, 1080, 1920);
		// FLAG_NOT_TOUCHABLE must be clear, or the engine gets no touch events.
		int flags = ReflectionHelpers.getField(engine, "mWindowFlags");
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

		// With no launcher offsets yet, touch x pans over the 840 spare pixels (1920 - 1080): x
		// 540 is mid-screen and gives -420, a point left of the screen gives -840 and one past the
		// right edge gives 0.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 540, 100, 0));
		assertEquals(-420, service.myXPixelOffset, 0.01);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, -200, 100, 0));
		assertEquals(-840, service.myXPixelOffset, 0.01);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1300, 100, 0));
		assertEquals(0, service.myXPixelOffset, 0.01);

		// The first onOffsetsChanged leaves the offset at 0. After it, xOffset 0.25 gives -630,
		// three quarters of the 840 spare pixels, 1 gives 0, and touches no longer pan.
		engine.onOffsetsChanged(0.5f, 0, 0.5f, 0, -420, 0);
		assertEquals(0, service.myXPixelOffset, 0.01);
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, -210, 0);
		assertEquals(-630, service.myXPixelOffset, 0.01);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 540, 100, 0));
		assertEquals(-630, service.myXPixelOffset, 0.01);
		engine.onOffsetsChanged(1, 0, 0.25f, 0, -840, 0);
		assertEquals(0, service.myXPixelOffset, 0.01);
	}

	@Test
	public void sizeChangeRescalesBackgroundAndClock() {
		WallpaperEngine.FlyingEngine engine = startEngine(service, 1080, 1920);
		// A 1080 × 1920 portrait screen gets a square background as large as its longer side, with
		// no vertical offset.
		assertEquals(1920, service.WallpaperBackground.getWidth());
		assertEquals(1920, service.WallpaperBackground.getHeight());
		assertEquals(0, service.myYPixelOffset, 0);

		// Landscape gives a 2160-pixel square with a vertical offset of 270, and the clock takes
		// the new width.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1920, 1080);
		assertEquals(2160, service.backgroundWidth);
		assertEquals(2160, service.WallpaperBackground.getHeight());
		assertEquals(270, service.myYPixelOffset, 0);
		assertEquals(1920, service.clockWidget.getScreenWidth());

		// Back in portrait, the background is scaled again from the resource, with filtering, and
		// not from the 2160 copy.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
		String image = service.getResources().getResourceName(R.drawable.backgroundimage);
		assertEquals("Bitmap for resource:" + image + " scaled to 1920 x 1920 with filter true",
				shadowOf(service.WallpaperBackground).getDescription());
	}

	@Test
	public void particleFadesInThenOutAndEnds() {
		ParticleElement particle = new ParticleElement(0, 0, 0, 8, 8, 2);
		// Traces 8 steps: up by 64 per tick to 128, then down by 128/6 per tick, truncated, to 0;
		// one more tick ends it.
		int[] alphas = { 64, 128, 106, 85, 64, 42, 21, 0 };
		for (int alpha : alphas) {
			assertFalse(particle.isDone());
			particle.tick();
			assertEquals(alpha, particle.alpha);
		}
		particle.tick();
		assertTrue(particle.isDone());
	}

	@Test
	public void sampleSizeIsTheLastPowerOfTwoStillAboveTheRequestedSize() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// For 4000 × 3000, halving once to 2000 × 1500 stays above 1000 × 750 and halving again
		// would not, so 2. An exact match and a zero width both give 1.
		options.outWidth = 4000;
		options.outHeight = 3000;
		assertEquals(2, AnimationWallpaperService.calculateInSampleSize(options, 1000, 750));
		assertEquals(1, AnimationWallpaperService.calculateInSampleSize(options, 4000, 3000));
		assertEquals(1, AnimationWallpaperService.calculateInSampleSize(options, 0, 750));

		Bitmap bitmap = AnimationWallpaperService.decodeSampledBitmapFromResource(
				RuntimeEnvironment.getApplication().getResources(), R.drawable.backgroundimage, 64, 64);
		// The decoded bitmap stays larger than the 64 requested.
		assertEquals(128, bitmap.getWidth());
	}

	@Test
	public void bootBroadcastReachesBootReceiver() {
		// Exactly one receiver, BootReceiver, must be registered for BOOT_COMPLETED.
		List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0);
		assertEquals(1, receivers.size());
		assertEquals(BootReceiver.class.getName(), receivers.get(0).activityInfo.name);
	}
}
