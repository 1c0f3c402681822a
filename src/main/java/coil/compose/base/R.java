package coil.compose.base;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] attrsFirst = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] attrsSecond = {16842960, 16843161};
        public static final int[] attrsThird = {16843161, 16843849, 16843850, 16843851};
        public static final int[] attrsFourth = {2130969502, 2130969567};
        public static final int[] attrsFifth = {16843173, 16843551, 16844359, 2130968630, 2130969192};
        public static final int[] attrsSixth = {2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054};
        public static final int[] attrsSeventh = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969046, 2130969055, 2130969056, 2130969057, 2130969804};
        public static final int[] attrsEighth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrsNinth = {16843173, 16844052};
        public static final int[] attrsTenth = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] attrsEleventh = {16843161};
    }
}
