/*
 * Wraps a title and Area list as one expandable RecyclerView group.
 */
package com.selmevan.app.model2

class AreaGroup(
    title: String,
    areaList: List<Area> = listOf()

) : com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<Area>(title, areaList)
