/*
 * Defines a record that pairs an image address, a display name, a lookup key and one spare text
 * field. It also supplies seven static factories, and each one builds a fixed, ordered catalogue
 * of these records. Every factory allocates a new ArrayList on each call, so a caller may reorder,
 * trim or edit the returned list and its items without changing what the next call returns. Within
 * each list, the number in each key follows the list position. Because the class extends
 * LitePalSupport, the same objects can also be stored and read back through LitePal.
 */
package dinosaur.erooi.konglong.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The public fields and the getter/setter pairs give two equal ways to read and write the same
 * four values, and a change made through one is seen through the other. LitePalSupport adds
 * persistence. Serializable allows Java serialization of an instance, and this works because all
 * four fields are Strings.
 */
public class DataModel extends LitePalSupport implements Serializable {
    /**
     * Absolute https address of a picture. Every factory entry sets one, and this class never
     * checks, fetches or decodes it.
     */
    public String img;
    /**
     * Display name for the entry. Every factory fills it with a short, non-empty literal, so it is
     * never null in factory output.
     */
    public String name;
    /**
     * Despite its name, no factory stores a web address here. It holds either a relative text-file
     * path such as rou/1.txt or cao/1.txt, or a letter-plus-digit key such as f1 or a8. Whatever
     * reads it sees one shape or the other depending on which factory built the entry.
     */
    public String url;
    /**
     * No constructor or factory assigns du, so it stays null unless setDu is called. Code reading
     * getDu on a factory-made record must be ready for null.
     */
    public String du;

    public String getDu() {
        return du;
    }

    /**
     * This is the only writer of du in the class. The three-argument constructor and all seven
     * factories leave it untouched.
     */
    public void setDu(String du) {
        this.du = du;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves all four fields null. getData, getDier, getDisan, getDisi and getDiwu start from this
     * constructor and then fill img, name and url with setters, which ends in the same state the
     * three-argument constructor produces.
     */
    public DataModel() {
    }

    /**
     * Assigns img, name and url in argument order. All three are Strings, so swapping two
     * arguments compiles cleanly but stores, for example, a file path as the image address. du
     * remains null.
     */
    public DataModel(String img, String name, String url) {
        this.img = img;
        this.name = name;
        this.url = url;
    }

    /**
     * Returns 8 records whose url runs from rou/1.txt to rou/8.txt in list order, so index i maps
     * to rou/(i+1).txt. For example, get(4) has url rou/5.txt and get(7) has rou/8.txt.
     */
    public static List<DataModel> getHome1(){
        List<DataModel> home1 = new ArrayList<>();
        // Each add passes the image address, then the display name, then the key path, which
        // matches the constructor's parameter order.
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084022632.jpg","霸王龙","rou/1.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085538432.jpg","腔骨龙","rou/2.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085616159.jpg","重爪龙","rou/3.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085712680.jpg","虚骨龙","rou/4.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085924401.jpg","异特龙","rou/5.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225090000989.jpg","沧龙","rou/6.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225090106997.jpg","蛇颈龙","rou/7.txt"));
        home1.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084102621.jpg","海王龙","rou/8.txt"));
        // Because the list is new on every call, two calls return equal content but distinct
        // objects. Identity checks such as == between items from separate calls are therefore
        // false.
        return home1;
    }

    /**
     * Follows the same pattern as getHome1, but returns 14 records keyed cao/1.txt through
     * cao/14.txt. The last index is 13, which maps to cao/14.txt, so loops must run to size() and
     * not to a fixed 8.
     */
    public static List<DataModel> getHome2(){
        List<DataModel> home2 = new ArrayList<>();
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084241204.jpg","翼手龙","cao/1.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084311210.jpg","三角龙","cao/2.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084531460.jpg","隙龙","cao/3.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084711773.jpg","梁龙","cao/4.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084747508.jpg","原角龙","cao/5.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084904594.jpg","腕龙","cao/6.txt"));
        // This image address ends in .jpeg, not .jpg like its neighbours, so any check that
        // matches on the extension has to accept both.
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225084942766.jpeg","剑龙","cao/7.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085056545.jpg","迷惑龙","cao/8.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085224488.jpg","肯龙","cao/9.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085341177.jpg","鸭嘴龙","cao/10.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085430802.jpg","圆顶龙","cao/11.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085758314.jpg","弯龙","cao/12.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225085830961.jpg","禽龙","cao/13.txt"));
        home2.add(new DataModel("https://www.qnong.com.cn/uploadfile/2016/0225/20160225090142621.jpg","甲龙","cao/14.txt"));
        // Like getHome1, this returns the caller's own list. Nothing is cached, so each call
        // rebuilds all 14 objects.
        return home2;
    }

    /**
     * Returns 8 records built with the no-argument constructor and setters, keyed f1 to f8 in list
     * order. Unlike the getHome1 and getHome2 paths, these keys carry no folder and no file
     * extension.
     */
    public static List<DataModel> getData(){
        List<DataModel> mData = new ArrayList<>();
        // Each entry gets its own local variable and is added right after its three setters run.
        // The list order therefore matches the order of the blocks, and get(0) is the f1 entry.
        DataModel detail1 = new DataModel();
        // The image string is stored exactly as written, with its percent-encoded query left
        // intact. This class does not decode or shorten it.
        detail1.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fnimg.ws.126.net%2F%3Furl%3Dhttp%253A%252F%252Fdingyue.ws.126.net%252F2021%252F0815%252F5a09261aj00qxv9zd0490c001qe03r0c.jpg%26thumbnail%3D650x2147483647%26quality%3D80%26type%3Djpg&refer=http%3A%2F%2Fnimg.ws.126.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089404&t=8e11a3e675852ece822880de75c4761b");
        detail1.setName("虎");
        detail1.setUrl("f1");
        // The object is added by reference. A later setter call on detail1 would still change the
        // stored item, but none follows here.
        mData.add(detail1);
        DataModel detail2 = new DataModel();
        detail2.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fs2.best-wallpaper.net%2Fwallpaper%2Fiphone%2F2003%2FWolf-front-view-look-wildlife_iphone_1080x1920.jpg&refer=http%3A%2F%2Fs2.best-wallpaper.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089437&t=58a63f158af9916b0224643ffc7347fb");
        detail2.setName("狼");
        detail2.setUrl("f2");
        mData.add(detail2);
        DataModel detail3 = new DataModel();
        detail3.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.qjimage.com%2Fminden007%2Fhigh%2Fmin00455926.jpg&refer=http%3A%2F%2Fpic.qjimage.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089495&t=ed0507dee4da54620d1259f704e3ac02");
        detail3.setName("鹿");
        detail3.setUrl("f3");
        mData.add(detail3);
        DataModel detail4 = new DataModel();
        detail4.setImg("https://img0.baidu.com/it/u=1320000629,1901673032&fm=253&fmt=auto&app=138&f=JPEG?w=250&h=375");
        detail4.setName("貂");
        detail4.setUrl("f4");
        mData.add(detail4);
        DataModel detail5 = new DataModel();
        detail5.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.ivsky.com%2Fimg%2Ftupian%2Fpic%2F201812%2F13%2Fxiniu-009.jpg%3Fdownload&refer=http%3A%2F%2Fimg.ivsky.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089562&t=762578d9373b51df80fdf7f7d5ea0ae5");
        detail5.setName("犀牛");
        detail5.setUrl("f5");
        mData.add(detail5);
        DataModel detail6 = new DataModel();
        detail6.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fdpic.tiankong.com%2Fhn%2Fc1%2FQJ6248930793.jpg&refer=http%3A%2F%2Fdpic.tiankong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089607&t=1c893ee4e270e4433ff531297b9805bc");
        detail6.setName("斑马");
        detail6.setUrl("f6");
        mData.add(detail6);
        DataModel detail7 = new DataModel();
        detail7.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F37d1db8aaa7cf80ccf1dceef0d32685ab4f6a2e6a016d-mg0Q6z_fw658&refer=http%3A%2F%2Fhbimg.b0.upaiyun.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089624&t=93c1fa96c49109a519ab36fe494bc1a5");
        detail7.setName("象");
        detail7.setUrl("f7");
        mData.add(detail7);
        DataModel detail8 = new DataModel();
        detail8.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.sj520.cn%2Fsc%2Fima%2F1%2Fbdw_3603.jpg&refer=http%3A%2F%2Fwww.sj520.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089636&t=bd9cf0da331b1315a63645d450efee29");
        detail8.setName("豹");
        detail8.setUrl("f8");
        mData.add(detail8);
        // The list goes straight back to the caller with no copy kept in the class. Edits the
        // caller makes cannot leak into another call's result.
        return mData;
    }

    /**
     * Returns eight records keyed d1 to d8, built the same way as getData. The local variable
     * numbers, which continue from 9, are only names and never reach the stored values.
     */
    public static List<DataModel> getDier(){
        List<DataModel> mData2 = new ArrayList<>();
        DataModel detail9 = new DataModel();
        // As in every letter-keyed list, the url set just below is a bare key and not the address
        // of this image.
        detail9.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fspider.nosdn.127.net%2Ffe31128a22024434716cb280a20ca54e.jpeg&refer=http%3A%2F%2Fspider.nosdn.127.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089658&t=dc5ac274978d0cd23c5609d23f1b28e9");
        detail9.setName("孔雀");
        detail9.setUrl("d1");
        mData2.add(detail9);
        DataModel detail10 = new DataModel();
        detail10.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202001%2F30%2F20200130155421_ngqzm.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089670&t=f880e51370d17f022b503e5cdb170c9e");
        detail10.setName("金雕");
        detail10.setUrl("d2");
        mData2.add(detail10);
        DataModel detail11 = new DataModel();
        detail11.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.arkoo.com%2F57FA651F9D424241B0F367DD99818B5F%2Fpicture%2Fo_1dip1us20d4u3mc108t1u0b1duia.jpg&refer=http%3A%2F%2Fpic1.arkoo.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089682&t=e1e03c473bda581041c0122e20d8f8f8");
        detail11.setName("秃鹫");
        detail11.setUrl("d3");
        mData2.add(detail11);
        DataModel detail12 = new DataModel();
        detail12.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F7fed01a65642d5621153d59a23b1b96139c403932feaa-RJNtVp_fw658&refer=http%3A%2F%2Fhbimg.b0.upaiyun.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089693&t=4c566be14853aa3130e048efa1b927ca");
        detail12.setName("兀鹫");
        detail12.setUrl("d4");
        mData2.add(detail12);
        DataModel detail13 = new DataModel();
        detail13.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F16efd2029536a79a913c20413404cb641c7206d63bf18-A8iZtk_fw658&refer=http%3A%2F%2Fhbimg.b0.upaiyun.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089704&t=c65e2a3e25b86770f11e19fe56d045de");
        detail13.setName("猎隼");
        detail13.setUrl("d5");
        mData2.add(detail13);
        DataModel detail14 = new DataModel();
        detail14.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fphoto.tuchong.com%2F14414929%2Ff%2F751706432.jpg&refer=http%3A%2F%2Fphoto.tuchong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089722&t=28f9183688321ed27b1ba6e7953926db");
        detail14.setName("黑天鹅");
        detail14.setUrl("d6");
        mData2.add(detail14);
        DataModel detail15 = new DataModel();
        detail15.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbbs-fd.zol-img.com.cn%2Ft_s1200x5000%2Fg3%2FM00%2F0B%2F07%2FCg-4V1KGNmKIELW0AAMr3ryQRKUAANWxAEQiYcAAyv2578.jpg&refer=http%3A%2F%2Fbbs-fd.zol-img.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089742&t=d45fb1686d6af96e329301e865d7b97f");
        detail15.setName("斑头雁");
        detail15.setUrl("d7");
        mData2.add(detail15);
        DataModel detail16 = new DataModel();
        detail16.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fp1.cncnimg.cn%2Fcontent%2F201907%2F2b3586cf9f30216515626367653396.jpg&refer=http%3A%2F%2Fp1.cncnimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089759&t=148a58f84c36c8b23a02c40d4d51e579");
        detail16.setName("丹顶鹤");
        detail16.setUrl("d8");
        mData2.add(detail16);
        // Returns the freshly built list. A getDier call shares no objects with getData, even
        // where the image host repeats.
        return mData2;
    }

    /**
     * Returns eight records keyed s1 to s8 in list order. Index i holds key s(i+1), so get(7) is
     * s8 and get(8) would throw IndexOutOfBoundsException.
     */
    public static List<DataModel> getDisan(){
        List<DataModel> mData3 = new ArrayList<>();
        DataModel detail17 = new DataModel();
        detail17.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F6b19acffd55d6d112dd26df51aa9e55ff547f44614c57-yA1W69_fw658&refer=http%3A%2F%2Fhbimg.b0.upaiyun.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089777&t=ab2fe202f17ba835454f5e7c48ea82a4");
        detail17.setName("变色龙");
        detail17.setUrl("s1");
        mData3.add(detail17);
        DataModel detail18 = new DataModel();
        // This address is shorter than the search-style addresses around it, but it is stored and
        // returned the same way. The code does not treat address shapes differently.
        detail18.setImg("https://img2.baidu.com/it/u=811337616,3566117291&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500");
        detail18.setName("巴西龟");
        detail18.setUrl("s2");
        mData3.add(detail18);
        DataModel detail19 = new DataModel();
        detail19.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.padtu.com%2Fs%2Fpm%2F58%2F0d%2F45%2F4b1c92058f063b6c680151f730450d58.jpg&refer=http%3A%2F%2Fup.padtu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089813&t=bf94f27ac1b46464ea8ede8a64de79b5");
        detail19.setName("海龟");
        detail19.setUrl("s3");
        mData3.add(detail19);
        DataModel detail20 = new DataModel();
        detail20.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1113%2F022020120324%2F200220120324-8-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089831&t=9ab4c439fed7c16a8bca5dad0cfc4406");
        detail20.setName("尼罗鳄");
        detail20.setUrl("s4");
        mData3.add(detail20);
        DataModel detail21 = new DataModel();
        detail21.setImg("https://img2.baidu.com/it/u=606339264,36186186&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=483");
        detail21.setName("扬子鳄");
        detail21.setUrl("s5");
        mData3.add(detail21);
        DataModel detail22 = new DataModel();
        detail22.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2Fadaf2edda3cc7cd9ca84292a3301213fb90e9193&refer=http%3A%2F%2Fbkimg.cdn.bcebos.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089855&t=f7c582814cf37bc7f43b8b787442d5cd");
        detail22.setName("眼镜王蛇");
        detail22.setUrl("s6");
        mData3.add(detail22);
        DataModel detail23 = new DataModel();
        detail23.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F7a8779a1278d2a46a75a6514d6a5eafb8ef3c78f2f548-qUzEXZ_fw658&refer=http%3A%2F%2Fhbimg.b0.upaiyun.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089873&t=b3adc7ac950e1ba939a681ee3ba36f7c");
        detail23.setName("眼镜蛇");
        detail23.setUrl("s7");
        mData3.add(detail23);
        DataModel detail24 = new DataModel();
        detail24.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.2008php.com%2F2019_Website_appreciate%2F2019-04-04%2F20190404181219bzWJvbzWJv.jpg&refer=http%3A%2F%2Fwww.2008php.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089918&t=ef6cc8455d061053a933742dd2d6b831");
        detail24.setName("竹叶青");
        detail24.setUrl("s8");
        mData3.add(detail24);
        // Each call allocates a new list of 8, so a caller that keeps the result across screens
        // owns that copy alone.
        return mData3;
    }

    /**
     * Returns eight records keyed b1 to b8. As in the other factories, du is left null on every
     * entry.
     */
    public static List<DataModel> getDisi(){
        List<DataModel> mData4 = new ArrayList<>();
        DataModel detail25 = new DataModel();
        detail25.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fs2.best-wallpaper.net%2Fwallpaper%2Fiphone%2F1811%2FCow-front-view-horns-grass-sunset_iphone_750x1334.jpg&refer=http%3A%2F%2Fs2.best-wallpaper.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089931&t=0943645913f7e3559597639c185c2354");
        detail25.setName("牛");
        detail25.setUrl("b1");
        mData4.add(detail25);
        DataModel detail26 = new DataModel();
        detail26.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fupload.pig66.com%2Fuploadfile%2F2017%2F0511%2F20170511080532465.jpg&refer=http%3A%2F%2Fupload.pig66.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089943&t=21137ca32cd1a8bebab159f72066d96a");
        detail26.setName("兔");
        detail26.setUrl("b2");
        mData4.add(detail26);
        DataModel detail27 = new DataModel();
        detail27.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fpic%2F4%2F34%2F67d31224109.jpg&refer=http%3A%2F%2Fpic1.win4000.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089953&t=3638bf43b3d916356e316e4241cf419b");
        detail27.setName("马");
        detail27.setUrl("b3");
        mData4.add(detail27);
        DataModel detail28 = new DataModel();
        detail28.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fdpic.tiankong.com%2Fmg%2F3x%2FQJ8235459563.jpg&refer=http%3A%2F%2Fdpic.tiankong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089968&t=2cd481e9b371a5b752290f270cbbadc8");
        detail28.setName("羊");
        detail28.setUrl("b4");
        mData4.add(detail28);
        DataModel detail29 = new DataModel();
        // The image address here carries its own query parameters. They are kept as one opaque
        // string, like every other img value.
        detail29.setImg("https://pics1.baidu.com/feed/0bd162d9f2d3572c3a0f41ee61e24a2163d0c30f.jpeg?token=dc0af8664c0d27a6b9f55c14303462bc&s=0870ED16410343450EDCFCFE03007030");
        detail29.setName("鸡");
        detail29.setUrl("b5");
        mData4.add(detail29);
        DataModel detail30 = new DataModel();
        detail30.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.taofake.net%2Fd%2Ffile%2Ftitlepic%2F20190928%2Febqafjpwfp3.jpg&refer=http%3A%2F%2Fwww.taofake.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645089995&t=f6853b0184a368f4e91b196f8a820a79");
        detail30.setName("狗");
        detail30.setUrl("b6");
        mData4.add(detail30);
        DataModel detail31 = new DataModel();
        detail31.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fdpic.tiankong.com%2Fvn%2Fvb%2FQJ6484092409.jpg%3Fx-oss-process%3Dstyle%2Fshow&refer=http%3A%2F%2Fdpic.tiankong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090006&t=aaf45df59fb92c58047301b6edbd90c9");
        detail31.setName("猪");
        detail31.setUrl("b7");
        mData4.add(detail31);
        DataModel detail32 = new DataModel();
        detail32.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202003%2F07%2F20200307120600_yjtwq.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090017&t=b3cd4c75d6a19e7b0be1ff62ec852294");
        detail32.setName("鸽子");
        detail32.setUrl("b8");
        mData4.add(detail32);
        // The list is not saved. Nothing in this method calls LitePal, so the records exist only
        // in memory until a caller stores them.
        return mData4;
    }

    /**
     * Returns eight records keyed a1 to a8. Together with getData, getDier, getDisan and getDisi,
     * this gives five lists whose keys differ only by the leading letter f, d, s, b or a, so a key
     * such as a3 is unique across all five.
     */
    public static List<DataModel> getDiwu(){
        List<DataModel> mData5 = new ArrayList<>();
        DataModel detail33 = new DataModel();
        // This is the first entry, so get(0).getUrl() returns a1. The pattern is the same as the
        // other lists: the number is the position plus one.
        detail33.setImg("https://pics2.baidu.com/feed/4a36acaf2edda3ccb858754694621e06203f92af.jpeg?token=39c077e957c4d71ce4043fc38cce6679");
        detail33.setName("龙鱼");
        detail33.setUrl("a1");
        mData5.add(detail33);
        DataModel detail34 = new DataModel();
        detail34.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimage4.cnpp.cn%2Fupload%2Fimages%2F20200328%2F17382057239_800x600.jpg&refer=http%3A%2F%2Fimage4.cnpp.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090133&t=0264b3e11fdeccf0f96fe1896709602a");
        detail34.setName("比目鱼");
        detail34.setUrl("a2");
        mData5.add(detail34);
        DataModel detail35 = new DataModel();
        detail35.setImg("https://img0.baidu.com/it/u=988413914,1967738654&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=775");
        detail35.setName("金鱼");
        detail35.setUrl("a3");
        mData5.add(detail35);
        DataModel detail36 = new DataModel();
        detail36.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fd-paper.i4.cn%2Fmax%2F2018%2F02%2F02%2F13%2F1517551158801_584427.jpg&refer=http%3A%2F%2Fd-paper.i4.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090162&t=833630dfcd940eaecb2f1f8ad70c100e");
        detail36.setName("鲨鱼");
        detail36.setUrl("a4");
        mData5.add(detail36);
        DataModel detail37 = new DataModel();
        detail37.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.tukuppt.com%2Fphoto-big%2F19%2F06%2F14%2F00%2F23%2F190614002302.jpg&refer=http%3A%2F%2Fimg.tukuppt.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090176&t=b9512b8a46f5f223a919156370b8bb29");
        detail37.setName("神仙鱼");
        detail37.setUrl("a5");
        mData5.add(detail37);
        DataModel detail38 = new DataModel();
        detail38.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ftalkimages.cn%2Fimages%2Fmedium%2F20133040%2Ftkf001_647403.jpg&refer=http%3A%2F%2Ftalkimages.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090198&t=ad3b248696744bf11c68ae83bcd90339");
        detail38.setName("鲤鱼");
        detail38.setUrl("a6");
        mData5.add(detail38);
        DataModel detail39 = new DataModel();
        detail39.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.52112.com%2F180420%2F180420_94%2FA9YuJfsQXa_small.jpg&refer=http%3A%2F%2Fpic.52112.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645090214&t=96ec5e3a313d34c2c48ab8a77a32ae44");
        detail39.setName("金枪鱼");
        detail39.setUrl("a7");
        mData5.add(detail39);
        DataModel detail40 = new DataModel();
        detail40.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fn.sinaimg.cn%2Fsinacn%2Fw1080h716%2F20180226%2Fd39b-fyrwsqi2989904.jpg&refer=http%3A%2F%2Fn.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645101149&t=b8313cead834bed3e4d96f8f166f0fa7");
        detail40.setName("狗鱼");
        detail40.setUrl("a8");
        mData5.add(detail40);
        // Ends the last factory. None of the seven lists shares objects with another, and url keys
        // do not repeat across them, so a key alone identifies one entry in the whole catalogue.
        return mData5;
    }
}
