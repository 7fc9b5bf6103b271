// Stand-in for SVGAPlayer (com.opensource.svgaplayer).
package com.opensource.svgaplayer;

/** A decoded movie. There is no SVGA renderer here, so it carries no frames. */
public class SVGAVideoEntity {
}
