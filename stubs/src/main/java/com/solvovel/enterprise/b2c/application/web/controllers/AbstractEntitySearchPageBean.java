/*
 * Stand-in for the platform's entity search page bean (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.List;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.web.ui.AbstractPageBean;

/**
 * Entity search page bean: the entity class and search definition of the page, the texts shown,
 * the search text typed and the rows found.
 *
 * @param <T>
 *            the entity type
 */
public abstract class AbstractEntitySearchPageBean<T extends BaseAuditEntity> extends AbstractPageBean {

    private final Class<T> entityClass;

    private final SearchPageDef searchPageDef;

    private String title;

    private String subTitle;

    private String placeholder;

    private String createCaption;

    private String searchText;

    private List<T> resultList;

    private String forwardPath;

    public AbstractEntitySearchPageBean(Class<T> entityClass, SearchPageDef searchPageDef) {
        this.entityClass = entityClass;
        this.searchPageDef = searchPageDef;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public SearchPageDef getSearchPageDef() {
        return searchPageDef;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getCreateCaption() {
        return createCaption;
    }

    public void setCreateCaption(String createCaption) {
        this.createCaption = createCaption;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    public String getForwardPath() {
        return forwardPath;
    }

    public void setForwardPath(String forwardPath) {
        this.forwardPath = forwardPath;
    }
}
