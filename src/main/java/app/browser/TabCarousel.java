package app.browser;

import animation.AnimationConfig;

/** The tab carousel's shared animation spec, read by its drag handler (DialogContent kind 3). */
public final class TabCarousel {
    public static final AnimationConfig animationConfig = new AnimationConfig();
}
