/*
 * Public class with no members, fields or methods of its own.
 */
package com.fd.spice.android;

public class DataBindingTriggerClass {
}
