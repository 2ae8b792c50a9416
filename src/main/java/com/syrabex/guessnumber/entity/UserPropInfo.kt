/*
 * Declares a member-less class, so its instances are equal only to themselves.
 */
package com.syrabex.guessnumber.entity

class UserPropInfo
