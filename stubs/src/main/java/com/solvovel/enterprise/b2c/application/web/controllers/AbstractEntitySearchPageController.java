/*
 * Stand-in for the platform's entity search page controller (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.List;

import com.solvovel.enterprise.b2c.application.business.EntityPageService;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.criterion.ILike;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Order;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.AbstractPageController;
import com.tcdng.unify.web.ui.widget.control.Table;

/**
 * Entity search page: the user types a text and gets the rows whose search fields are like it
 * (all rows for no text), within the controller's additional restriction, in the definition's
 * order, shown in the definition's columns, with a create button and per row view, edit and
 * delete links where the definition gives them. Each button and link goes to its action's path.
 *
 * @param <U>
 *            the entity type
 * @param <T>
 *            the page bean type
 */
@UplBinding("web/b2c/upl/entitysearchpage.upl")
@ResultMappings({
        @ResultMapping(name = "refreshresults", response = { "!refreshpanelresponse panels:$l{resultPanel}" }),
        @ResultMapping(name = "forwardtopath", response = { "!forwardresponse pathBinding:$s{forwardPath}" }) })
public abstract class AbstractEntitySearchPageController<U extends BaseAuditEntity, T extends AbstractEntitySearchPageBean<U>>
        extends AbstractPageController<T> {

    @Configurable
    private EntityPageService entityPageService;

    private T definitionBean;

    public AbstractEntitySearchPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    @Action
    public String search() throws UnifyException {
        loadResults();
        return "refreshresults";
    }

    @Action
    public String createRecord() throws UnifyException {
        return forwardTo(getSearchPageDef().getCreateAction(), null);
    }

    @Action
    public String viewRecord() throws UnifyException {
        return forwardTo(getSearchPageDef().getViewAction(), getRequestTarget(Long.class));
    }

    @Action
    public String editRecord() throws UnifyException {
        return forwardTo(getSearchPageDef().getEditAction(), getRequestTarget(Long.class));
    }

    @Action
    public String deleteRecord() throws UnifyException {
        return forwardTo(getSearchPageDef().getDeleteAction(), getRequestTarget(Long.class));
    }

    /**
     * Finds the rows for a search text: those whose search fields are like the text, or all for
     * a blank text, within the additional restriction, in the table order (else by id).
     */
    public List<U> findRows(String searchText) throws UnifyException {
        final SearchPageDef searchPageDef = getSearchPageDef();
        Query<U> query = Query.of(getDefinitionBean().getEntityClass());
        if (StringUtils.isNotBlank(searchText) && !searchPageDef.getSearchFields().isEmpty()) {
            Or or = new Or();
            for (SearchPageDef.SearchFieldDef searchFieldDef : searchPageDef.getSearchFields()) {
                or.add(new ILike(searchFieldDef.getFieldName(), searchText.trim()));
            }

            query.addRestriction(or);
        }

        Restriction additionalRestriction = getAdditionalRestriction();
        if (additionalRestriction != null) {
            query.addRestriction(additionalRestriction);
        }

        if (searchPageDef.getTableOrder().isEmpty()) {
            query.addOrder("id");
        } else {
            for (Order.Part part : searchPageDef.getTableOrder()) {
                query.addOrder(part.getType(), part.getField());
            }
        }

        query.ignoreEmptyCriteria(true);
        return entityPageService.search(query);
    }

    public SearchPageDef getSearchPageDef() throws UnifyException {
        return getDefinitionBean().getSearchPageDef();
    }

    /**
     * Returns a restriction every search of this page must meet, or null for none.
     */
    protected abstract Restriction getAdditionalRestriction() throws UnifyException;

    @Override
    protected void onInitPage() throws UnifyException {
        super.onInitPage();
        final SearchPageDef searchPageDef = getSearchPageDef();
        T pageBean = getPageBean();
        pageBean.setTitle(resolve(searchPageDef.getTitle()));
        pageBean.setSubTitle(resolve(searchPageDef.getSubTitle()));
        if (searchPageDef.getPlaceholder() != null) {
            pageBean.setPlaceholder(resolve(searchPageDef.getPlaceholder()));
        } else {
            List<String> labels = new ArrayList<String>();
            for (SearchPageDef.SearchFieldDef searchFieldDef : searchPageDef.getSearchFields()) {
                labels.add(resolve(searchFieldDef.getLabel()));
            }

            pageBean.setPlaceholder(String.join(", ", labels));
        }

        if (searchPageDef.getCreateAction() != null) {
            pageBean.setCreateCaption(resolve(searchPageDef.getCreateAction().getCaption()));
        } else {
            setPageWidgetVisible("createBtn", false);
        }

        // Row action links are added at run time: bind their clicks to this page's actions
        for (Table.Column column : getPageWidgetByShortName(Table.class, "resultTbl").getColumnList()) {
            getPage().resolvePageActions(column.getControl());
        }
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        loadResults();
    }

    @Override
    protected void onOpenPage() throws UnifyException {
        super.onOpenPage();
        loadResults();
    }

    private void loadResults() throws UnifyException {
        T pageBean = getPageBean();
        pageBean.setResultList(findRows(pageBean.getSearchText()));
    }

    private String forwardTo(SearchPageDef.ActionDef actionDef, Long id) throws UnifyException {
        if (actionDef == null) {
            return noResult();
        }

        getPageBean().setForwardPath(id != null ? actionDef.getPath(id) : actionDef.getPath());
        return "forwardtopath";
    }

    private String resolve(String message) throws UnifyException {
        return message != null ? resolveSessionMessage(message) : null;
    }

    private T getDefinitionBean() throws UnifyException {
        if (definitionBean == null) {
            definitionBean = ReflectUtils.newInstance(getPageBeanClass());
        }

        return definitionBean;
    }
}
