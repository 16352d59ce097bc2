/*
 * Groups two banner lists and catalog entries with an untyped recommends value, all immutable.
 */
package com.kt.stardrama.bean

data class BiddingHomeBean(
    val banners: List<HomeMainBannerBean>,
    val catalogs: List<BiddingHomeCatalogBean>,
    val centerBanners: List<HomeMainBannerBean>,
    val recommends: Any
)
