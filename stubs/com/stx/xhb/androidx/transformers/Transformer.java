// Stands in for XBanner's Transformer (com.stx.xhb.androidx), which is not served: the page
// animation the app picks. Written from the callers.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    /** Pages beside the current one are drawn smaller. */
    Scale
}
