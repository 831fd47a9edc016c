/*
 * Holds one menu entry's display state as LiveData for binding; setMenu copies the id, red flag
 * and name from a Menu and records whether the entry is selected.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.model2.Menu

class MenuItemViewModel : ViewModel() {
    private val menuId = MutableLiveData<Int>()
    val menuRed = MutableLiveData<Boolean>()
    val menuName = MutableLiveData<String>()

    val selected = MutableLiveData<Boolean>()

    fun setMenu(menu: Menu, isSelected: Boolean) {
        menuId.value = menu.id
        menuRed.value = menu.is_red
        menuName.value = menu.menu_name
        selected.value = isSelected
    }
}
