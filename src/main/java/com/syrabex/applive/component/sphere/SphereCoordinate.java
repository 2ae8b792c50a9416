package com.syrabex.applive.component.sphere;

/**
 * Position of one child on the sphere: a and b are the x and y offsets from the centre, c the depth.
 */
class SphereCoordinate {
    double a;
    double b;
    double c;
}
