/*
 * Holds one particle that drifts in a straight line at a random velocity and fades in, then out,
 * over a fixed number of steps. A caller ticks it once per frame and drops it after isDone reports
 * that the step count has been passed.
 */
package com.dorvivia.daddy.core;

public class ParticleElement {
	int currentStep;
	float x;
	float y;
	float origX;
	float origY;
	float deltaX;
	float deltaY;
	int color;
	int alpha;
	int steps;
	int dimension;

	public ParticleElement(float _x, float _y, int _color, int _steps, int speed, int _dimension) {
		x=_x;
		origX=_x;
		// Each velocity part lies in [-speed, speed); for example, with speed 8 the range is -8 to
		// just under 8 pixels per tick.
		deltaX=(float)(Math.random()*20-10)*speed/10;
		y=_y;
		origY=_y;
		deltaY=(float)(Math.random()*20-10)*speed/10;
		color=_color;
		alpha=0;
		steps=_steps;
		if (_dimension==0) {
			// A dimension of 0 means a random whole size from 1 to 3.
			dimension=(int)((Math.random()*3)+1);
		} else {
			dimension=_dimension;
		}
	}

	void tick() {
		currentStep++;
		float at = (float) currentStep / steps;
		x += deltaX;
		y += deltaY;
		if (at <= 0.25F) { // Faster fade in
			alpha = (int) (512.0F * at);
		}
		else { // Slower fade out
			// Both branches give 128 at a quarter of the steps. The value then falls to 0 at the
			// last step, e.g. to 64 at the midpoint of the fade-out.
			alpha = (int) (-128.0F * (at - 1.0F) / 0.75F);
		}
	}

	boolean isDone() {
		return currentStep>steps;
	}
}
