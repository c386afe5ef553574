/*
 * Gives the generated R.drawable ids of the price-list images short constant names, so
 * list-building code reaches every picture through this one final, constants-only class. Each
 * value is read from R, so renaming or deleting a drawable file breaks the build here instead of
 * failing at a later lookup. Every model line declares two ids side by side. In some blocks that
 * is the plain id and its Alt partner, and in others the _detail id and its _thumb partner. A new
 * model should copy the naming style of the block it joins.
 */
package com.evdelin.version2;

/**
 * Header images, then each model's detail image and list thumbnail.
 */
public final class DrawableIds {
    /**
     * Three header images come first. The middle constant is named logo rather than following the
     * pattern of the other two, so look for it under that name when changing the headers.
     */
    public static final int hondaHeader = R.drawable.honda_header;
    public static final int logo = R.drawable.yamaha_header;
    public static final int suzukiHeader = R.drawable.suzuki_header;
    /**
     * From here each line pairs a model's plain id with its Alt id in camelCase. A mismatched
     * partner still compiles as long as the drawable exists, so pairs can only be checked by eye.
     */
    public static final int revo = R.drawable.revo, revoAlt = R.drawable.revo_alt;
    public static final int blade = R.drawable.blade, bladeAlt = R.drawable.blade_alt;
    public static final int supraX = R.drawable.supra_x, supraXAlt = R.drawable.supra_x_alt;
    public static final int supraXHelmIn = R.drawable.supra_x_helm_in, supraXHelmInAlt = R.drawable.supra_x_helm_in_alt;
    public static final int supraGtr = R.drawable.supra_gtr, supraGtrAlt = R.drawable.supra_gtr_alt;
    public static final int spacy = R.drawable.spacy, spacyAlt = R.drawable.spacy_alt;
    public static final int beatSporty = R.drawable.beat_sporty, beatSportyAlt = R.drawable.beat_sporty_alt;
    public static final int beatPop = R.drawable.beat_pop, beatPopAlt = R.drawable.beat_pop_alt;
    public static final int beatStreet = R.drawable.beat_street, beatStreetAlt = R.drawable.beat_street_alt;
    public static final int vario110 = R.drawable.vario110, vario110Alt = R.drawable.vario110_alt;
    public static final int vario125 = R.drawable.vario125, vario125Alt = R.drawable.vario125_alt;
    public static final int vario150 = R.drawable.vario150, vario150Alt = R.drawable.vario150_alt;
    public static final int scoopy = R.drawable.scoopy, scoopyAlt = R.drawable.scoopy_alt;
    public static final int sh150i = R.drawable.sh150i, sh150iAlt = R.drawable.sh150i_alt;
    public static final int pcx150 = R.drawable.pcx150, pcx150Alt = R.drawable.pcx150_alt;
    public static final int crf150l = R.drawable.crf150l, crf150lAlt = R.drawable.crf150l_alt;
    public static final int cbr150r = R.drawable.cbr150r, cbr150rAlt = R.drawable.cbr150r_alt;
    public static final int cb150r = R.drawable.cb150r, cb150rAlt = R.drawable.cb150r_alt;
    public static final int sonic150r = R.drawable.sonic150r, sonic150rAlt = R.drawable.sonic150r_alt;
    public static final int verza150 = R.drawable.verza150, verza150Alt = R.drawable.verza150_alt;
    public static final int megaPro = R.drawable.mega_pro, megaProAlt = R.drawable.mega_pro_alt;
    public static final int crf250Rally = R.drawable.crf250_rally, crf250RallyAlt = R.drawable.crf250_rally_alt;
    /**
     * This block names both ids in snake_case with _detail and _thumb suffixes instead of an Alt
     * suffix. Otherwise it keeps the same one-line-per-model pairing.
     */
    public static final int mio_s_smart_detail = R.drawable.mio_s_smart_detail, mio_s_smart_thumb = R.drawable.mio_s_smart_thumb;
    public static final int x_ride_125_detail = R.drawable.x_ride_125_detail, x_ride_125_thumb = R.drawable.x_ride_125_thumb;
    public static final int mio_m3_aks_sss_detail = R.drawable.mio_m3_aks_sss_detail, mio_m3_aks_sss_thumb = R.drawable.mio_m3_aks_sss_thumb;
    public static final int mio_m3_detail = R.drawable.mio_m3_detail, mio_m3_thumb = R.drawable.mio_m3_thumb;
    public static final int mio_z_detail = R.drawable.mio_z_detail, mio_z_thumb = R.drawable.mio_z_thumb;
    public static final int soul_gt_aks_sss_detail = R.drawable.soul_gt_aks_sss_detail, soul_gt_aks_sss_thumb = R.drawable.soul_gt_aks_sss_thumb;
    public static final int soul_gt_aks_detail = R.drawable.soul_gt_aks_detail, soul_gt_aks_thumb = R.drawable.soul_gt_aks_thumb;
    public static final int nmax_abs_detail = R.drawable.nmax_abs_detail, nmax_abs_thumb = R.drawable.nmax_abs_thumb;
    public static final int nmax_detail = R.drawable.nmax_detail, nmax_thumb = R.drawable.nmax_thumb;
    public static final int xmax_detail = R.drawable.xmax_detail, xmax_thumb = R.drawable.xmax_thumb;
    public static final int aerox_s_version_detail = R.drawable.aerox_s_version_detail, aerox_s_version_thumb = R.drawable.aerox_s_version_thumb;
    public static final int aerox_r_version_detail = R.drawable.aerox_r_version_detail, aerox_r_version_thumb = R.drawable.aerox_r_version_thumb;
    public static final int aerox_detail = R.drawable.aerox_detail, aerox_thumb = R.drawable.aerox_thumb;
    public static final int vixion_detail = R.drawable.vixion_detail, vixion_thumb = R.drawable.vixion_thumb;
    public static final int vixion_r_detail = R.drawable.vixion_r_detail, vixion_r_thumb = R.drawable.vixion_r_thumb;
    public static final int xabre_detail = R.drawable.xabre_detail, xabre_thumb = R.drawable.xabre_thumb;
    public static final int byson_fi_detail = R.drawable.byson_fi_detail, byson_fi_thumb = R.drawable.byson_fi_thumb;
    public static final int r25_movistar_detail = R.drawable.r25_movistar_detail, r25_movistar_thumb = R.drawable.r25_movistar_thumb;
    public static final int r15_detail = R.drawable.r15_detail, r15_thumb = R.drawable.r15_thumb;
    public static final int r25_detail = R.drawable.r25_detail, r25_thumb = R.drawable.r25_thumb;
    public static final int r25_abs_detail = R.drawable.r25_abs_detail, r25_abs_thumb = R.drawable.r25_abs_thumb;
    public static final int r1_detail = R.drawable.r1_detail, r1_thumb = R.drawable.r1_thumb;
    public static final int r6_detail = R.drawable.r6_detail, r6_thumb = R.drawable.r6_thumb;
    public static final int wr250_r_detail = R.drawable.wr250_r_detail, wr250_r_thumb = R.drawable.wr250_r_thumb;
    public static final int mt09_tracer_detail = R.drawable.mt09_tracer_detail, mt09_tracer_thumb = R.drawable.mt09_tracer_thumb;
    public static final int grizzly_700fi_detail = R.drawable.grizzly_700fi_detail, grizzly_700fi_thumb = R.drawable.grizzly_700fi_thumb;
    public static final int grizzly_350_detail = R.drawable.grizzly_350_detail, grizzly_350_thumb = R.drawable.grizzly_350_thumb;
    /**
     * The last block returns to the plain-and-Alt camelCase naming, and a model appended at the
     * end joins it.
     */
    public static final int address = R.drawable.address, addressAlt = R.drawable.address_alt;
    public static final int addressPlayful = R.drawable.address_playful, addressPlayfulAlt = R.drawable.address_playful_alt;
    public static final int satriaF150 = R.drawable.satria_f150, satriaF150Alt = R.drawable.satria_f150_alt;
    public static final int gsxS150Touring = R.drawable.gsx_s150_touring, gsxS150TouringAlt = R.drawable.gsx_s150_touring_alt;
    public static final int nex = R.drawable.nex, nexAlt = R.drawable.nex_alt;
    public static final int gsxR150 = R.drawable.gsx_r150, gsxR150Alt = R.drawable.gsx_r150_alt;
    public static final int gsxS150 = R.drawable.gsx_s150, gsxS150Alt = R.drawable.gsx_s150_alt;
    public static final int smash = R.drawable.smash, smashAlt = R.drawable.smash_alt;
    public static final int hayabusa = R.drawable.hayabusa, hayabusaAlt = R.drawable.hayabusa_alt;
}
