// Stands in for RcvAdapter's RcvSectionWrapper (com.lwkandroid.rcvadapter), which is not served:
// one row of a sectioned list, either a section header (section set) or a data row (data set).
// Written from the callers.
package com.lwkandroid.rcvadapter.bean;

public class RcvSectionWrapper<S, D> {

    private final boolean isSection;
    private final S section;
    private final D data;

    public RcvSectionWrapper(boolean isSection, S section, D data) {
        this.isSection = isSection;
        this.section = section;
        this.data = data;
    }

    public boolean isSection() {
        return isSection;
    }

    public S getSection() {
        return section;
    }

    public D getData() {
        return data;
    }
}
