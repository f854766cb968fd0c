// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (io.github.luizgrp.sectionedrecyclerviewadapter, not served): the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/** The layouts of a section: its items and, optionally, its header. */
public final class SectionParameters {
    public final Integer itemResourceId;
    public final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(int resourceId) {
            this.itemResourceId = resourceId;
            return this;
        }

        public Builder headerResourceId(int resourceId) {
            this.headerResourceId = resourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
