/*
 * Database row model. Extending LitePalSupport gives it LitePal's save and query operations, with
 * each public string field stored as a column.
 */
package dinosaur.erooi.konglong.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;


    public String type;

    public String image;

    public String huamian;

    public String title;

    public String renqi;

    public String score;

    public String yunyingshang;

    public String biaoqian;

}
