/*
 * Data holder for a beginner guide: landing texts, intervel, slides and total_slides.
 */
package com.selmevan.app.model2

data class BeginnerGuide(
        var landing : String,
        var landing_text : String,
        var intervel : Int,
        var slides : List<Slides>,
        var total_slides : Int
)
