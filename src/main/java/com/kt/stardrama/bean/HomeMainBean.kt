/*
 * Groups the banner, catalog, center banner and topic lists with an untyped recommends value.
 */
package com.kt.stardrama.bean

data class HomeMainBean(
    val banners: List<HomeMainBannerBean>,
    val catalogs: List<HomeMainCatalogBean>,
    val centerBanners: List<HomeMainBannerBean>,
    val topicDTOS: List<HomeMainBannerTopicBean>,
    val recommends: Any
)
