/*
 * Maps 75 layout names to int ids, running from 2131558521 up to 2131558595 with a step of one in
 * declaration order. The names are declared in ASCII order, so position in the list, name and id
 * all sort the same way. Because the fields are compile-time constants, readers get the numbers
 * inlined when they compile. This range does not overlap the 2131231103 to 2131231242 range used
 * in DrawableResourceIds, so no id appears in both tables.
 */
package com.bravirex.metamap_sdk;

public final class LayoutResourceIds {

    /**
     * The entry at index i maps to 2131558521 + i, and this first entry is index 0.
     */
    public static final int metamap_activity_verification = 2131558521;

    public static final int metamap_alert_dialog = 2131558522;

    public static final int metamap_alert_dialog_gps_needed = 2131558523;

    public static final int metamap_cpf_edit_text = 2131558524;

    public static final int metamap_error_layout = 2131558525;

    /**
     * The fragment_ names start at index 5, with id 2131558521 + 5 = 2131558526. They run through
     * metamap_fragment_web_verification at 2131558576, which makes 51 entries.
     */
    public static final int metamap_fragment_attempts_exhausted = 2131558526;

    public static final int metamap_fragment_base_error = 2131558527;

    public static final int metamap_fragment_country_pick = 2131558528;

    public static final int metamap_fragment_cpf_entry = 2131558529;

    public static final int metamap_fragment_data_prefetch = 2131558530;

    public static final int metamap_fragment_document_camera = 2131558531;

    public static final int metamap_fragment_document_consent = 2131558532;

    public static final int metamap_fragment_document_hint = 2131558533;

    public static final int metamap_fragment_document_preview = 2131558534;

    public static final int metamap_fragment_document_upload = 2131558535;

    public static final int metamap_fragment_dynamic_input = 2131558536;

    /**
     * e_sign sorts before email because '_' is lower than 'm' in ASCII, which gives it index 16
     * and id 2131558537.
     */
    public static final int metamap_fragment_e_sign = 2131558537;

    public static final int metamap_fragment_e_sign_host = 2131558538;

    public static final int metamap_fragment_email_submission = 2131558539;

    public static final int metamap_fragment_email_verification = 2131558540;

    public static final int metamap_fragment_exit = 2131558541;

    public static final int metamap_fragment_image_preview = 2131558542;

    public static final int metamap_fragment_ip_country_restricted = 2131558543;

    public static final int metamap_fragment_liveness = 2131558544;

    public static final int metamap_fragment_liveness_preview = 2131558545;

    public static final int metamap_fragment_location_fetch_timeout_error = 2131558546;

    public static final int metamap_fragment_login_button = 2131558547;

    public static final int metamap_fragment_permission_denial_info = 2131558548;

    public static final int metamap_fragment_phone_input = 2131558549;

    public static final int metamap_fragment_por_hint = 2131558550;

    public static final int metamap_fragment_rationale = 2131558551;

    public static final int metamap_fragment_required_document = 2131558552;

    public static final int metamap_fragment_select_country = 2131558553;

    public static final int metamap_fragment_select_dialing_code = 2131558554;

    public static final int metamap_fragment_select_document = 2131558555;

    public static final int metamap_fragment_select_language = 2131558556;

    public static final int metamap_fragment_select_por_type = 2131558557;

    public static final int metamap_fragment_selfie_hint = 2131558558;

    public static final int metamap_fragment_selfie_preview = 2131558559;

    public static final int metamap_fragment_selfie_upload = 2131558560;

    public static final int metamap_fragment_sign_notepad = 2131558561;

    public static final int metamap_fragment_sms_input = 2131558562;

    public static final int metamap_fragment_start_verification = 2131558563;

    public static final int metamap_fragment_take_selfie = 2131558564;

    public static final int metamap_fragment_verified = 2131558565;

    public static final int metamap_fragment_verify_location = 2131558566;

    public static final int metamap_fragment_video_kyc_rationale = 2131558567;

    public static final int metamap_fragment_video_kyc_upload = 2131558568;

    public static final int metamap_fragment_video_liveness_hint = 2131558569;

    public static final int metamap_fragment_video_upload = 2131558570;

    /**
     * video_kyc_, video_liveness_ and video_upload all come before videokyc_ because '_' is lower
     * than 'k'. That puts this entry at index 50, id 2131558571.
     */
    public static final int metamap_fragment_videokyc_camera = 2131558571;

    public static final int metamap_fragment_videokyc_preview = 2131558572;

    public static final int metamap_fragment_voice_liveness = 2131558573;

    public static final int metamap_fragment_voice_liveness_hint = 2131558574;

    public static final int metamap_fragment_vpn_detected = 2131558575;

    public static final int metamap_fragment_web_verification = 2131558576;

    /**
     * The item_ entries begin here, at index 56 and id 2131558577, after every fragment_ name.
     */
    public static final int metamap_item_country_pick = 2131558577;

    public static final int metamap_item_document = 2131558578;

    public static final int metamap_item_dynamic_input = 2131558579;

    public static final int metamap_item_dynamic_input_image = 2131558580;

    public static final int metamap_item_dynamic_input_options = 2131558581;

    public static final int metamap_item_language = 2131558582;

    public static final int metamap_item_pdf_document = 2131558583;

    public static final int metamap_item_phone_code = 2131558584;

    public static final int metamap_item_por_type = 2131558585;

    public static final int metamap_item_required_documents = 2131558586;

    public static final int metamap_item_verification_preview_big = 2131558587;

    public static final int metamap_item_verification_preview_mid = 2131558588;

    public static final int metamap_item_verification_preview_small = 2131558589;

    public static final int metamap_item_verification_preview_small_horizontal = 2131558590;

    public static final int metamap_liveness_hint_item = 2131558591;

    public static final int metamap_location_fetching_dialog = 2131558592;

    public static final int metamap_spinner_por_type = 2131558593;

    public static final int metamap_video_progress_with_timer = 2131558594;

    /**
     * This is the last entry, at index 74: 2131558521 + 74 = 2131558595, the highest value in the
     * class.
     */
    public static final int metamap_widget_metamap_toolbar = 2131558595;
}
