/*
 * Mutable record of keyword, type, type_id and url, all required.
 */
package com.selmevan.app.request

class KeywordLink(var keyword: String,
                  var type: String,
                  var type_id: Int,
                  var url: String)
