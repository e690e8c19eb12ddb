/*
 * A list of sites under the SITE_LIST key, each known only by its id; the uppercase names match
 * the json keys.
 */
package com.zendetor.job.bean;

import java.util.List;

public class CompanySubsiteBean {
    private List<SITELIST> SITE_LIST;

    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    public static class SITELIST {
        private int id;

        public int getId() {
            return id;
        }
    }
}
