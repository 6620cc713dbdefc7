// Stands in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment (library not served):
// the type of the fragments handed to SupportActivity.loadMultipleRootFragment/showHideFragment.
// Every implementation is an androidx Fragment (SupportFragment).
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
