/*
 * Describes one entry of an app or menu list, with flags for sub-menus, headers, dividers,
 * switches and click handling. Equality compares appId and moduleId only. hashCode uses appId
 * alone, so entries with the same appId but different moduleIds hash alike yet stay unequal.
 */
package com.valmeza.android.account.managers.presenters

class AppModel {
    var appId: Int
    var badgeCount = 0
    var appIcon: Int? = -1
    var appName: String?
    var isApp: Boolean? = false
    var moduleId: String? = ""
    var subMenuText: String? = ""
    var tintColor: Int? = -1
    var textColor: Int? = -1
    var seprateMenu: Boolean? = false
    var enableClick: Boolean? = false
    var isSubMenu: Boolean? = false
    var isHeader: Boolean? = false
    var isDivider: Boolean? = false
    var isSwitchEnable: Boolean? = false
    var isViewType: Boolean? = false

    constructor(appId: Int, appName: String?) {
        this.appId = appId
        this.appName = appName
    }

    /**
     * A plain two-argument call resolves to the primary constructor, which has no defaults, so
     * this overload is reached only when moduleId is passed.
     */
    constructor(appId: Int, appName: String?, moduleId: String? = "") : this(appId, appName) {
        this.moduleId = moduleId
    }

    constructor(appId: Int, appName: String?, appIcon: Int? = -1) : this(appId, appName) {
        this.appId = appId
        this.appIcon = appIcon
        this.appName = appName
    }

    /**
     * Chains through the icon constructor, then sets isApp and moduleId; here isApp defaults to
     * true, while the property itself starts false.
     */
    constructor(appId: Int, appIcon: Int? = -1, appName: String?, isApp: Boolean? = true, moduleId: String? = "") : this(appId, appName, appIcon) {
        this.appId = appId
        this.appIcon = appIcon
        this.appName = appName
        this.isApp = isApp
        this.moduleId = moduleId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppModel

        if (appId != other.appId) return false
        if (moduleId != other.moduleId) return false

        return true
    }

    override fun hashCode(): Int {
        return appId
    }
}
