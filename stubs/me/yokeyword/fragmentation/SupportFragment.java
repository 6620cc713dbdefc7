// Stands in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (library not served):
// an androidx Fragment that SupportActivity can load, show and hide.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}
