package com.bravirex.metamap_sdk;

public final class LivenessResourceIds {

    /**
     * This single id, 2131951618, lies outside the drawable and layout id runs.
     */
    public static final int ic_liveness = 2131951618;
}
