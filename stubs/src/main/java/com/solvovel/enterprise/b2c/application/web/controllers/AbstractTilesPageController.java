/*
 * Stand-in for the platform's tiles page controller (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.List;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean.Tile;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemDef;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.AbstractPageController;

/**
 * Tiles page: one tile per item of the application menu whose path is this controller's name. A
 * tile opens its item's path.
 *
 * @param <T>
 *            the page bean type
 */
@UplBinding("web/b2c/upl/tilespage.upl")
@ResultMappings({ @ResultMapping(name = "opentile", response = { "!forwardresponse pathBinding:$s{openPath}" }) })
public abstract class AbstractTilesPageController<T extends AbstractTilesPageBean> extends AbstractPageController<T> {

    public AbstractTilesPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    /**
     * Opens the path of the tile clicked.
     */
    @Action
    public String openTile() throws UnifyException {
        getPageBean().setOpenPath(getRequestTarget(String.class));
        return "opentile";
    }

    @Override
    protected void onInitPage() throws UnifyException {
        super.onInitPage();
        T pageBean = getPageBean();
        List<Tile> tiles = new ArrayList<Tile>();
        MenuDef menuDef = getMenuDef();
        if (menuDef != null) {
            pageBean.setTitle(resolveSessionMessage(menuDef.getCaption()));
            for (MenuItemDef menuItemDef : menuDef.getMenuItems()) {
                tiles.add(new Tile(resolveSessionMessage(menuItemDef.getCaption()),
                        resolveSessionMessage(menuItemDef.getDescription()), menuItemDef.getIcon(),
                        menuItemDef.getPath()));
            }
        }

        pageBean.setTiles(tiles);
    }

    /**
     * Returns the menu of the application static settings whose path is this controller's name,
     * null if none.
     */
    protected MenuDef getMenuDef() throws UnifyException {
        for (UnifyStaticSettings staticSettings : getStaticSettings()) {
            if (staticSettings instanceof AbstractApplicationStaticSettings) {
                MenuDef menuDef = ((AbstractApplicationStaticSettings) staticSettings).getMenuDef();
                if (getName().equals(menuDef.getPath())) {
                    return menuDef;
                }
            }
        }

        return null;
    }
}
