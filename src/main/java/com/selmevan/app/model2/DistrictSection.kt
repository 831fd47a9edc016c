package com.selmevan.app.model2

/**
 * One region in the district list: its title and its districts. With no districts given, the
 * section holds an empty list.
 */
class DistrictSection(
    title: String?,
    districtList: List<District> = listOf()
) : com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<District>(title, districtList)
