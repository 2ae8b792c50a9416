/*
 * Marker interface with no members, implemented by the four base repository classes.
 */
package com.syrabex.common.base.repository

interface IRepository
