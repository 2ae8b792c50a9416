package com.syrabex.applive.component.sphere;

/**
 * Position of one child on the sphere: x and y are the offsets from the centre, z the depth.
 */
class SphereCoordinate {
    double x;
    double y;
    double z;
}
