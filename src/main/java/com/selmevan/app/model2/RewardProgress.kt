package com.selmevan.app.model2

/**
 * The reward progress that the cart may pass to its earn-more-points label.
 */
class RewardProgress
