/*
 * Wraps a list of photo path strings; the list is stored as passed in and returned by the getter
 * as that same reference.
 */
package com.syrabex.libservice.component.photo.entity;

import java.util.List;

public class PhotoPathList {

    private final List<String> paths;

    public PhotoPathList(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }
}
