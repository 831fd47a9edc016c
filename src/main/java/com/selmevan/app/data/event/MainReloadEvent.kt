package com.selmevan.app.data.event

/**
 * Bus event asking MainActivity to reload its main data.
 */
class MainReloadEvent
