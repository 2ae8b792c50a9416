/*
 * An empty final class with no fields or methods.
 */
package com.syrabex.libservice.server.entity;

public final class ServerEntityPlaceholder {

}
