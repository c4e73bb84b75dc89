/*
 * Renders a particle live wallpaper: each frame paints a background bitmap (or plain black), then
 * the clock widget, then coloured circles for the particles. A tap or drop spawns a burst of
 * particles. iteration() ages them, removes dead or off-screen ones and adds random ones while
 * there are fewer than 24. The particle list is touched by commands, iteration and drawing, so
 * each of these locks on the list before using it.
 */
package com.dorvivia.daddy.core;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class  WallpaperEngine extends AnimationWallpaperService {
	 
    @Override
    public Engine onCreateEngine() {
        return new FlyingEngine();
    }
     
    class FlyingEngine extends AnimationEngine {
    	
    	protected void drawFrame() {
    	     
    	    SurfaceHolder holder = getSurfaceHolder();
    	    Canvas c = null;

    	    try 
    	    {
    	        c = holder.lockCanvas();
    	        
    	        if (c != null) 
    	        {	
    	        	if(WallpaperBackground!=null){
        	        	// The bitmap is shifted by the base engine's pixel offsets; the vertical
        	        	// offset is negated.
        	        	c.drawBitmap(WallpaperBackground, myXPixelOffset, -myYPixelOffset, null);
        	        }else{
        	        	c.drawColor(Color.BLACK);
        	        }
    	        	draw(c);
    	        }
    	    }
    	    finally 
    	    {
    	        // Unlocking sits in finally so the surface is released even if drawing throws, but
    	        // only when the lock actually returned a canvas.
    	        if (c != null)
    	            try {
						holder.unlockCanvasAndPost(c);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
    	    }
    	     
    	}
    	
    	

    	@Override
    	public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
    	     
    	    if(WallpaperManager.COMMAND_TAP.equals(action) 
    	    ||  WallpaperManager.COMMAND_DROP.equals(action)) 
    	    {
    	        // Each tap or drop adds 15 particles at the touched point.
    	        int N = 15;
    	        for(int i=0;i<N;i++) 
    	            createElement(x-offsetX,y-offsetY);
    	    }
    	 
    	    return super.onCommand(action, x, y, z, extras, resultRequested);
    	}
    	
    	private ArrayList<ParticleElement> elements = new ArrayList<ParticleElement>();
    	private final Paint paint = new Paint();
    	
    	int offsetX;
    	int offsetY;
    	
    	public FlyingEngine() {
	        super();
	        createRandomElement();
	    }
    	
    	
    	void draw(Canvas c) 
	    {
	        c.save();
	        
	        clockWidget.draw(c);
    	 
	        synchronized(elements) 
	        {
	            Iterator<ParticleElement> el_i=elements.iterator();
	            while(el_i.hasNext()) 
	            {
	                ParticleElement e = el_i.next();
	                // Fully transparent particles are skipped because they would draw nothing.
	                if(e.alpha==0) continue;
	                paint.setAntiAlias(true);
	                // Rainbow mode squeezes each channel into 63..254 (255*3/4+63 = 254, 0 gives
	                // 63), so colours stay light. Otherwise the particle is pure blue with
	                // intensity particleColor.
	                if(IsRainbowColorEnabled)
	                	paint.setColor(Color.argb(e.alpha, (Color.red(e.color)*3/4)+63, (Color.green(e.color)*3/4)+63, (Color.blue(e.color)*3/4)+63));
	                else
	                	paint.setColor(Color.argb(e.alpha, 0, 0, particleColor));
	                paint.setStyle(Paint.Style.FILL);
	                // The drawn radius is three times the particle's dimension.
	                c.drawCircle(e.x, e.y, e.dimension*3, paint);
	            }
	        }
	        c.restore();
	    }
    	
    	int getColor(float x) 
    	{
    	    // x in [0,1] maps onto the full hue wheel; x = 0.5 gives hue 180, a cyan.
    	    float[] hsv = new float[]{360.0f*x, 1.0f, 1.0f };
    	    return Color.HSVToColor(hsv);
    	}
    	
    	void createElement(int tX,int tY) 
    	{
    	    // Hue follows vertical position with jitter, wrapped into [0,1]. For example, tY = 300
    	    // and height = 1000 give 0.3, then a value in (0.25, 0.35].
    	    float x = (float)tY/height;
    	    x += 0.05f;
    	    x -= (float)(0.1f*Math.random());
    	    if(x<0.0f) x+=1.0f;
    	    if(x>1.0f) x-=1.0f;
    	     
    	    int color = getColor(x);
    	    // Lifetime is 40 to 59 ticks.
    	    int life = 40 + (int)(20.0*Math.random());
    	    ParticleElement e = new ParticleElement( tX, tY, color, life, speed, dimension);
    	    synchronized(elements) 
    	    {
    	        elements.add(e);
    	    }
    	}
    	
    	void createRandomElement() 
    	{
    	    // With a margin of 0, the point is uniform over the whole width by height area.
    	    int N = 0;
    	    int tX = (int) (N + (width-N)*Math.random());
    	    int tY = (int) (N + (height-N)*Math.random());
    	    createElement(tX, tY);
    	}
    	
    	int iterationCount = 0;
    	
    	@Override
    	protected void iteration() 
    	{
    	    synchronized(elements) 
    	    {
    	        Iterator<ParticleElement> el_i = elements.iterator();
    	        while(el_i.hasNext()) 
    	        {
    	            ParticleElement e = el_i.next();
    	            e.tick();
    	            // dropped early only when off-screen on both axes, otherwise once its life is over
    	            if((e.x+64<0 || e.x-64>width) && (e.y+64<0 || e.y-64>height)) 
    	            	el_i.remove();
    	            else if(e.isDone()) 
    	            	el_i.remove();
    	        }
    	        // Outside preview, a random particle is added only on every second iteration.
    	        iterationCount++;
    	        if(isPreview()||(iterationCount%2==0))
    	        if(elements.size()<24)
    	            createRandomElement();
    	    }
    	    super.iteration();
    	}
    	
    	
    }
     
}
