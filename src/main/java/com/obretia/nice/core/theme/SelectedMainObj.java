/*
 * Holds one menu item. The constructor copies the ActionHandler and InstanceID into all their
 * spellings, picks id by item kind, and keeps the titles, icon and parent. The fields are public
 * and independent afterwards, so changing one spelling does not change the others.
 */
package com.obretia.nice.core.theme;

import java.io.Serializable;

/**
 * One entry of the manifest's "Menu" list. Screens find their manifest section under
 * "<ActionHandler>_<InstanceID>" and spell the two halves differently (actionHandler/type/name/
 * baseId/keyPrefix and instanceId/id/keySuffix), so the constructor sets every spelling.
 */
public final class SelectedMainObj implements Serializable {

    /**
     * Fixed, so instances serialized before compatible field changes still read back.
     */
    private static final long serialVersionUID = 1L;

    public String actionHandler, type, name, baseId, keyPrefix;
    public String instanceId, keySuffix;
    /**
     * The InstanceID, except for a "NavigationGroup" item: that opens a sub-menu instead of a
     * manifest section, and its children name it by GroupID in their parentId.
     */
    public String id;
    public String titleShort;
    /**
     * title is the long title, the same text the drawer row shows.
     */
    public String titleLong, title;
    /**
     * File name under the media path, or "Null" when the item has no icon.
     */
    public String imageSmall;
    /**
     * The ParentGroupID; "-1" marks a top-level item.
     */
    public String parentId;

    public SelectedMainObj(String instanceId, String actionHandler, String titleShort,
                           String titleLong, String imageSmall, String menuType,
                           String parentGroupId, String groupId) {
        // The parameter actionHandler shadows the field, so the chain ends in the parameter and
        // this. marks the field.
        this.actionHandler = type = name = baseId = keyPrefix = actionHandler;
        this.instanceId = keySuffix = instanceId;
        // The check ignores case, so "navigationgroup" also takes groupId; for any other handler,
        // groupId is dropped.
        this.id = "NavigationGroup".equalsIgnoreCase(actionHandler) ? groupId : instanceId;
        this.titleShort = titleShort;
        // title and titleLong share the long title text; titleShort is kept separately.
        this.titleLong = title = titleLong;
        this.imageSmall = imageSmall;
        this.parentId = parentGroupId;
    }

    @Override
    public final String toString() {
        return "InstanceID: " + instanceId + " ActionHandler: " + actionHandler + " Title: " + title
                + " ParentGroupID: " + parentId + " ID: " + id;
    }

}
