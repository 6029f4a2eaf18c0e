package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ICreativeInfo;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreativeInfoData extends FunctionBase implements ICreativeInfo, JsBridge {

    private static int opCounter5 = 1;

    private static char[] decodeTable;

    private static long decodeSeed;

    private static String logTag;

    private List<String> sourceUrls = new ArrayList<>();

    private List<String> destUrls = new ArrayList<>();

    private List<String> finalUrls = new ArrayList<>();

    private List<String> imageUrls = new ArrayList<>();

    private List<String> endCardImageUrls = new ArrayList<>();

    private List<String> iconUrls = new ArrayList<>();

    private List<String> videoUrls = new ArrayList<>();

    private Advertising.CreativeType creativeType;

    private static int opIndex4;

    static {
        initDecodeTables();
        logTag = decodeString(253, 27, '\0').intern();
        int next = opCounter5 + 7;
        opIndex4 = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * This function adds a source URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param sourceUrl The source URL to add.
     */
    @Override
    public void addSourceUrl(String sourceUrl) {
        int nextOpIndex11 = opCounter5 + 69;
        opIndex4 = nextOpIndex11 % 128;
        List<String> list = sourceUrls;
        if (nextOpIndex11 % 2 != 0) {
            ((CreativeInfoData) null).hashCode();
        }
        if (list != null && !TextUtils.isEmpty(sourceUrl)) {
            int v = opCounter5 + 3;
            opIndex4 = v % 128;
            if (!(list.contains(sourceUrl))) {
                list.add(sourceUrl);
                int nextV = opIndex4 + 61;
                opCounter5 = nextV % 128;
            }
        }
        int v = opIndex4 + 123;
        opCounter5 = v % 128;
        if (!(v % 2 == 0)) {
            return;
        } else {
            int length = ((Object[]) null).length;
        }

    }

    /**
     * This function adds a list of source URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param sourceUrl The list of source URLs to add.
     */
    @Override
    public void addSourceUrlList(List<String> sourceUrl) {
        int a = opCounter5 + 97;
        opIndex4 = a % 128;
        if (!(a % 2 != 0)) {
            appendUnique(sourceUrl, sourceUrls);
        } else {
            appendUnique(sourceUrl, sourceUrls);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * This function adds a destination URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param destUrl The destination URL to add.
     */
    @Override
    public void addDestUrl(String destUrl) {
        List<String> list = destUrls;
        if ((list != null) && (!TextUtils.isEmpty(destUrl)) && (!(list.contains(destUrl)))) {
            int v11 = opIndex4 + 7;
            opCounter5 = v11 % 128;
            list.add(destUrl);
            int v12 = opCounter5 + 121;
            opIndex4 = v12 % 128;
        }

    }

    /**
     * This function adds a list of destination URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param destUrl The list of destination URLs to add.
     */
    @Override
    public void addDestUrlList(List<String> destUrl) {
        int v = opIndex4 + 119;
        opCounter5 = v % 128;
        appendUnique(destUrl, destUrls);
        int nextV10 = opIndex4 + 107;
        opCounter5 = nextV10 % 128;
        if (!(nextV10 % 2 == 0)) {
            return;
        } else {
            ((CreativeInfoData) null).hashCode();
        }

    }

    /**
     * This function adds a final URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param finalUrl The final URL to add.
     */
    @Override
    public void addFinalUrl(String finalUrl) {
        List<String> list = finalUrls;
        if (list != null) {
            int v = opCounter5 + 115;
            opIndex4 = v % 128;
            boolean flag = TextUtils.isEmpty(finalUrl);
            if (!(v % 2 == 0)) {
                ((CreativeInfoData) null).hashCode();
            }
            if (!flag && !(list.contains(finalUrl))) {
                list.add(finalUrl);
            }
        }
        int nextV4 = opCounter5 + 35;
        opIndex4 = nextV4 % 128;
        if (nextV4 % 2 != 0) {
            ((CreativeInfoData) null).hashCode();
        }

    }

    /**
     * This function adds a list of final URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param finalUrl The list of final URLs to add.
     */
    @Override
    public void addFinalUrlList(List<String> finalUrl) {
        int v = opCounter5 + 63;
        opIndex4 = v % 128;
        appendUnique(finalUrl, finalUrls);
        if (v % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextV = opCounter5 + 27;
        opIndex4 = nextV % 128;
    }

    /**
     * This function adds an image URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param imageUrl The image URL to add.
     */
    @Override
    public void addImageUrl(String imageUrl) {
        int v5 = opIndex4 + 17;
        opCounter5 = v5 % 128;
        List<String> list = imageUrls;
        if ((list != null) && (!TextUtils.isEmpty(imageUrl)) && !list.contains(imageUrl)) {
            int nextV = opIndex4 + 99;
            opCounter5 = nextV % 128;
            list.add(imageUrl);
        }
        int nextV9 = opIndex4 + 119;
        opCounter5 = nextV9 % 128;
    }

    /**
     * This function adds a list of image URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param imageUrl The list of image URLs to add.
     */
    @Override
    public void addImageUrlList(List<String> imageUrl) {
        int a = opCounter5 + 61;
        opIndex4 = a % 128;
        if (!(a % 2 != 0)) {
            appendUnique(imageUrl, imageUrls);
        } else {
            appendUnique(imageUrl, imageUrls);
            int length = ((Object[]) null).length;
        }
        int o = opCounter5 + 101;
        opIndex4 = o % 128;
    }

    /**
     * This function adds an end card image URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param endCardImageUrl The end card image URL to add.
     */
    @Override
    public void addEndCardImageUrl(String endCardImageUrl) {
        int b = opCounter5 + 91;
        opIndex4 = b % 128;
        List<String> list = endCardImageUrls;
        if (list != null) {
            int nextOp = opIndex4 + 25;
            opCounter5 = nextOp % 128;
            if (!(nextOp % 2 != 0)) {
                boolean empty = TextUtils.isEmpty(endCardImageUrl);
                int divResult = 12 / 0;
                if (empty) {
                    return;
                }
            } else {
                if (TextUtils.isEmpty(endCardImageUrl)) {
                    return;
                }
            }

            if (!(list.contains(endCardImageUrl))) {
                int nextOr = opCounter5 + 17;
                opIndex4 = nextOr % 128;
                list.add(endCardImageUrl);
                int nextV6 = opIndex4 + 115;
                opCounter5 = nextV6 % 128;
            }
        }
    }

    /**
     * This function adds a list of end card image URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param endCardImageUrl The list of end card image URLs to add.
     */
    @Override
    public void addEndCardImageUrlList(List<String> endCardImageUrl) {
        int op = opIndex4 + 91;
        opCounter5 = op % 128;
        if (!(op % 2 != 0)) {
            appendUnique(endCardImageUrl, endCardImageUrls);
            int divResult10 = 60 / 0;
        } else {
            appendUnique(endCardImageUrl, endCardImageUrls);

        }
    }

    /**
     * This function adds an icon URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param iconUrl The icon URL to add.
     */
    @Override
    public void addIconUrl(String iconUrl) {
        int nextOpIndex = opIndex4 + 103;
        opCounter5 = nextOpIndex % 128;
        List<String> list = iconUrls;
        if (!(nextOpIndex % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
        if ((list != null) && !TextUtils.isEmpty(iconUrl)) {
            int nextOp = opIndex4 + 21;
            opCounter5 = nextOp % 128;
            if (!list.contains(iconUrl)) {
                list.add(iconUrl);
            }
        }
        int nextOpIndex4 = opCounter5 + 93;
        opIndex4 = nextOpIndex4 % 128;
    }

    /**
     * This function adds a list of icon URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param iconUrls The list of icon URLs to add.
     */
    @Override
    public void addIconUrlList(List<String> iconUrls) {
        int a = opIndex4 + 117;
        opCounter5 = a % 128;
        appendUnique(iconUrls, this.iconUrls);
        int nextO = opCounter5 + 111;
        opIndex4 = nextO % 128;
        if (nextO % 2 != 0) {
            ((CreativeInfoData) null).hashCode();
        }

    }

    /**
     * This function adds a video URL to the creative info.
     * It checks if the URL is valid and not already present.
     *
     * @param videoUrl The video URL to add.
     */
    @Override
    public void addVideoUrl(String videoUrl) {
        List<String> list = videoUrls;
        if (list != null) {
            int nextOp = opCounter5 + 91;
            opIndex4 = nextOp % 128;
            if (!TextUtils.isEmpty(videoUrl) && !list.contains(videoUrl)) {
                int nextOpIndex8 = opCounter5 + 27;
                opIndex4 = nextOpIndex8 % 128;
                list.add(videoUrl);
                int nextO11 = opCounter5 + 19;
                opIndex4 = nextO11 % 128;
            }
        }
    }

    /**
     * This function adds a list of video URLs to the creative info.
     * It uses the appendUnique utility to ensure uniqueness.
     *
     * @param videoUrls The list of video URLs to add.
     */
    @Override
    public void addVideoUrlList(List<String> videoUrls) {
        int nextOpIndex = opIndex4 + 39;
        opCounter5 = nextOpIndex % 128;
        if (nextOpIndex % 2 == 0) {
            appendUnique(videoUrls, this.videoUrls);
            int len9 = ((Object[]) null).length;
        } else {
            appendUnique(videoUrls, this.videoUrls);

        }
        int v = opIndex4 + 71;
        opCounter5 = v % 128;
    }

    /**
     * This function sets the creative type of the ad.
     * It checks if the creative type is valid before setting it.
     *
     * @param creativeType The creative type to set.
     */
    @Override
    public void setCreativeType(Advertising.CreativeType creativeType) {
        int v3 = opCounter5 + 79;
        opIndex4 = v3 % 128;
        if (v3 % 2 != 0) {
            ((CreativeInfoData) null).hashCode();
            if (creativeType == null) {
                return;
            }
        } else {
            if (!(creativeType != null)) {
                return;
            }
        }
        this.creativeType = creativeType;
        int g = opIndex4 + 91;
        opCounter5 = g % 128;

    }

    private static void appendUnique(List<String> source, List<String> target) {
        int a7 = opCounter5 + 59;
        opIndex4 = a7 % 128;
        if (a7 % 2 != 0) {
            int divResult = 42 / 0;
        }
        if (source != null) {
            Iterator<String> iterator = source.iterator();
            int nextV = opCounter5 + 13;
            opIndex4 = nextV % 128;
            while (iterator.hasNext()) {
                String url = iterator.next();
                if ((target != null) && (!TextUtils.isEmpty(url)) && (!(target.contains(url)))) {
                    int op = opCounter5 + 39;
                    opIndex4 = op % 128;
                    target.add(url);
                }
            }
        }

        int nextOr4 = opIndex4 + 81;
        opCounter5 = nextOr4 % 128;
        if (nextOr4 % 2 == 0) {
            ((CreativeInfoData) null).hashCode();
        }
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject result = new JSONObject();
        try {
            if (!(creativeType == null)) {
                int d13 = opCounter5 + 75;
                opIndex4 = d13 % 128;
                if (d13 % 2 != 0) {
                    result.put(JsonKeys.CREATIVE_TYPE, creativeType.getValue());
                    int div = 59 / 0;
                } else {
                    result.put(JsonKeys.CREATIVE_TYPE, creativeType.getValue());

                }
                int nextN = opCounter5 + 37;
                opIndex4 = nextN % 128;
            }
            if (sourceUrls.size() > 0) {
                result.put(JsonKeys.SOURCE_URLS, new JSONArray(sourceUrls));
            }
            if (destUrls.size() > 0) {
                result.put(JsonKeys.DEST_URL, destUrls.get(0));

                if (destUrls.size() > 1) {
                    result.put(JsonKeys.DEST_URLS, new JSONArray(destUrls));
                    int nextN6 = opCounter5 + 89;
                    opIndex4 = nextN6 % 128;
                }
            }

            if (finalUrls.size() > 0) {
                int nextOpIndex13 = opIndex4 + 35;
                opCounter5 = nextOpIndex13 % 128;
                result.put(JsonKeys.FINAL_URL, finalUrls.get(0));
                if (finalUrls.size() > 1) {
                    result.put(JsonKeys.FINAL_URLS, new JSONArray(finalUrls));
                }
            }

            if (imageUrls.size() > 0) {
                result.put(JsonKeys.IMAGE_URLS, new JSONArray(imageUrls));
            }
            if (endCardImageUrls.size() > 0) {
                result.put(JsonKeys.END_CARD_IMAGE_URLS, new JSONArray(endCardImageUrls));
            }
            if (iconUrls.size() > 0) {
                result.put(JsonKeys.ICON_URLS, new JSONArray(iconUrls));
            }
            if (videoUrls.size() > 0) {
                result.put(JsonKeys.VIDEO_URLS, new JSONArray(videoUrls));
            }
        } catch (JSONException e) {
            LogUtils.LogError(logTag, decodeString(0, 32, '\uf89a').intern(), e);
        }

        int nextO = opCounter5 + 41;
        opIndex4 = nextO % 128;
        if (nextO % 2 != 0) {
            ((CreativeInfoData) null).hashCode();
        }
        return result;
    }

    @Override
    public Object callMethod(String methodName, List<Object> args, JsCallback2 callback, Request request) {
        int i3 = -1;
        switch (methodName.hashCode()) {
            case -1836320845:
                if (methodName.equals(decodeString(32, 12, '\u1029').intern())) {
                    i3 = 0;
                }
                break;
            case -1833890347:
                if (methodName.equals(decodeString(110, 11, '\u528b').intern())) {
                    i3 = 6;
                }
                break;
            case -1790951405:
                if (methodName.equals(decodeString(121, 15, '\0').intern())) {
                    i3 = 7;
                }
                break;
            case -1655555110:
                if (methodName.equals(decodeString(84, 11, '\0').intern())) {
                    int opIndex2 = opIndex4 + 89;
                    opCounter5 = opIndex2 % 128;
                    i3 = 4;
                }
                break;
            case -1255404982:
                if (methodName.equals(decodeString(70, 14, '\0').intern())) {
                    i3 = 3;
                }
                break;
            case -1071125348:
                if (methodName.equals(decodeString(154, 22, '\u33d2').intern())) {
                    int opIndex2 = opIndex4 + 5;
                    opCounter5 = opIndex2 % 128;
                    i3 = 9;
                }
                break;
            case -829387892:
                if (methodName.equals(decodeString(60, 10, '\0').intern())) {
                    i3 = 2;
                }
                break;
            case -747967915:
                if (methodName.equals(decodeString(176, 10, '\0').intern())) {
                    int opIndex2 = opIndex4 + 47;
                    opCounter5 = opIndex2 % 128;
                    i3 = 10;
                }
                break;
            case -270474344:
                if (methodName.equals(decodeString(95, 15, '\0').intern())) {
                    i3 = 5;
                }
                break;
            case -189277037:
                if (methodName.equals(decodeString(186, 14, '\uaa95').intern())) {
                    int opIndex2 = opIndex4 + 1;
                    opCounter5 = opIndex2 % 128;
                    i3 = 11;
                }
                break;
            case -138999055:
                if (methodName.equals(decodeString(44, 16, '\0').intern())) {
                    i3 = 1;
                }
                break;
            case 20418827:
                if (methodName.equals(decodeString(226, 15, '\0').intern())) {
                    int opIndex2 = opCounter5 + 57;
                    opIndex4 = opIndex2 % 128;
                    i3 = opIndex2 % 2 != 0 ? 33 : 14;
                }
                break;
            case 177098421:
                if (methodName.equals(decodeString(200, 11, '\0').intern())) {
                    i3 = 12;
                }
                break;
            case 1758597363:
                if (methodName.equals(decodeString(211, 15, '\u57a3').intern())) {
                    i3 = 13;
                }
                break;
            case 1947965186:
                if (methodName.equals(decodeString(241, 12, '\u7fc0').intern())) {
                    int opIndex2 = opIndex4 + 35;
                    opCounter5 = opIndex2 % 128;
                    i3 = opIndex2 % 2 == 0 ? 58 : 15;
                }
                break;
            case 2104387294:
                if (methodName.equals(decodeString(136, 18, '\0').intern())) {
                    i3 = 8;
                }
                break;
            default:
                break;
        }
        switch (i3) {
            case 0:
                String str = castArgument(args, 0, String.class);
                addSourceUrl(str);

                return null;
            case 1:
                addSourceUrlList(castArgument(args, 0, List.class));

                return null;
            case 2:
                addDestUrl(castArgument(args, 0, String.class));

                return null;
            case 3:
                List list = castArgument(args, 0, List.class);
                addDestUrlList(list);

                return null;
            case 4:
                addFinalUrl(castArgument(args, 0, String.class));

                return null;
            case 5:
                addFinalUrlList(castArgument(args, 0, List.class));

                return null;
            case 6:
                String str3 = castArgument(args, 0, String.class);
                addImageUrl(str3);

                return null;
            case 7:
                addImageUrlList(castArgument(args, 0, List.class));

                return null;
            case 8:
                addEndCardImageUrl(castArgument(args, 0, String.class));

                return null;
            case 9:
                addEndCardImageUrlList(castArgument(args, 0, List.class));

                return null;
            case 10:
                addIconUrl(castArgument(args, 0, String.class));

                return null;
            case 11:
                addIconUrlList(castArgument(args, 0, List.class));

                return null;
            case 12:
                addVideoUrl(castArgument(args, 0, String.class));

                return null;
            case 13:
                addVideoUrlList(castArgument(args, 0, List.class));

                return null;
            case 14:
                setCreativeType(castArgument(args, 0, Advertising.CreativeType.class));

                return null;
            case 15:
                return toJSONObject();
        }

        return null;
    }

    /**
     * Decodes an obfuscated string of the given length from the decode table, starting at the given offset.
     */
    private static String decodeString(int start, int length, char key) {
        int nextOp = opIndex4 + 117;
        opCounter5 = nextOp % 128;
        int f = nextOp % 2;
        char[] c;
        int index;
        if (f != 0) {
            c = new char[length];
            index = 0;
        } else {
            c = new char[length];
            index = 1;
        }
        while (index < length) {
            int nextOpIndex = opIndex4 + 23;
            opCounter5 = nextOpIndex % 128;
            if (nextOpIndex % 2 != 0) {
                c[index] = (char) (int) ((decodeTable[start + index] ^ index * decodeSeed) ^ (key));

                index++;
            } else {
                c[index] = (char) (int) ((decodeTable[start >> index] | index / decodeSeed) / key);
                index += 40;
            }
        }
        return new String(c);

    }

    static void initDecodeTables() {
        decodeTable = new char[]{};

        decodeSeed = 2805033008737035388L;
    }
}
