/*
 * Declares LocationUtil as an empty singleton object with no members.
 */
package com.fd.spice.android.main.utils

object LocationUtil
