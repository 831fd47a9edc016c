package com.selmevan.app.helper

/**
 * The label item binding's labelItem variable (LabelItemBinding2); the binding stores nothing from it.
 */
interface LabelItem
