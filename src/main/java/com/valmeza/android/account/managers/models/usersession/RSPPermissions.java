package com.valmeza.android.account.managers.models.usersession;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A server menu permission that can nest further permissions in subMenus. Equality is menuId
 * ignoring case, while ordering uses tabPosition, so compareTo can return 0 for items that are not
 * equal.
 */
public class RSPPermissions implements Comparable<RSPPermissions>, Serializable {

    public static final String tempUserPerm = "TempUserPerm";

    @SerializedName(value = "menuName", alternate = {"displayLabel"})
    private String menuName;

    /**
     * Id of the feature this menu represents.
     */
    @SerializedName("menuId")
    private String menuId;

    /**
     * Represents a LevelID against which menuId is linked.
     */
    @SerializedName("menuLevel")
    private String menuLevel;

    /**
     * Web URL of this menu.
     */
    @SerializedName("webUrl")
    private String webUrl;

    /**
     * Representing tabPosition of Menu sent by server
     */
    @SerializedName("tabPosition")
    private int tabPosition;

    @SerializedName("seqNo")
    private String seqNo;

    /**
     * Sorted order of ID's will be sent by Server
     */
    @SerializedName("sortOrder")
    private String sortOrder;


    /**
     * SubMenu's list of Menus also
     */
    @SerializedName("subMenus")
    private ArrayList<RSPPermissions> subMenus;


    /**
     * Whether this is the default menu item
     */
    @SerializedName("defaultMenu")
    private boolean defaultMenu;

    public RSPPermissions() {
    }

    /**
     * Builds a lookup probe with only menuId set, for list searches based on equals.
     */
    public RSPPermissions(String menuId) {
        this.menuId = menuId;
    }


    /**
     * Both menuIds must be non-null, because each side is lowercased before comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RSPPermissions)) {
            return false;
        }
        RSPPermissions permissions = (RSPPermissions) obj;
        return menuId.toLowerCase().equals(permissions.menuId.toLowerCase());
    }


    /**
     * This method to get unique ID to identify Feature of App
     *
     * @return MenuId which represents an Id related to specific feature from App to
     * do something
     */
    public String getMenuId() {
        return menuId;
    }

    /**
     * This method to get unique ID to identify a Level ID of Item Feature of App
     * against which MenuId is associated from App to
     * do something
     *
     * @return MenuLevel which represent a levelId linked with Item MenuId of App
     */
    public String getMenuLevel() {
        return menuLevel;
    }

    /**
     * This method will used to get a Name of Item to that to be displayed on Item Dashboard.
     *
     * @return MenuName- which will be used to display on Item
     */
    public String getMenuName() {
        return menuName;
    }

    /**
     * Looks up the stored permission whose menuId matches the given key, ignoring case.
     *
     * @return the matching permission, or null if none exists
     */
    public RSPPermissions getPerm(String permKey) {
        // This ignores the fields of this instance and searches the shared RSPUserData list
        // instead.
        ArrayList<RSPPermissions> permissions = RSPUserData.getInstance().getPermissions();
        if (permissions != null) {
            // indexOf runs equals on the probe, so permKey must be non-null. The first match in
            // list order is returned.
            int index = permissions.indexOf(new RSPPermissions(permKey));
            if (index != -1) {
                return permissions.get(index);
            }
        }
        return null;
    }

    /**
     * This method representing Actual position of Menu in from DB Table as per Schema Menu
     *
     * @return seqNo which tells Int value of position of actual DB
     */
    public String getSeqNo() {
        return seqNo;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public ArrayList<RSPPermissions> getSubMenus() {
        return subMenus;
    }

    /**
     * @return tab position of this menu, used for ordering
     */
    public int getTabPosition() {
        return tabPosition;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isDefaultMenu() {
        return defaultMenu;
    }

    public void setDefaultMenu(boolean defaultMenu) {
        this.defaultMenu = defaultMenu;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * Chainable form of setMenuId.
     */
    public RSPPermissions setMenuIdWith(String menuId) {
        setMenuId(menuId);
        return this;
    }

    public void setMenuLevel(String menuLevel) {
        this.menuLevel = menuLevel;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }


    /**
     * Orders ascending by tabPosition. For example, 1 sorts before 3.
     */
    @Override
    public int compareTo(RSPPermissions o) {
        return Integer.valueOf(tabPosition).compareTo(o.getTabPosition());
    }
}
