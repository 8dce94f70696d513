package myid.pulsa11a.toraswalayan;

public final class R {
    private R() {}

    public static final class color {
        public static final int background = 2131034141;
        public static final int bground = 2131034146;
        public static final int biru = 2131034147;
        public static final int birum = 2131034148;
        public static final int black = 2131034149;
        public static final int colorpressed = 2131034163;
        public static final int hijau = 2131034223;
        public static final int hijaum = 2131034224;
        public static final int hijaumm = 2131034225;
        public static final int hijautua = 2131034226;
        public static final int ic_launcher_background = 2131034227;
        public static final int kuningm = 2131034228;
        public static final int merah = 2131034651;
        public static final int merahm = 2131034652;
        public static final int oranye = 2131034706;
        public static final int oranyem = 2131034707;
        public static final int primary = 2131034708;
        public static final int purple_200 = 2131034717;
        public static final int purple_500 = 2131034718;
        public static final int purple_700 = 2131034719;
        public static final int secondary = 2131034723;
        public static final int teal_200 = 2131034734;
        public static final int teal_700 = 2131034735;
        public static final int teks = 2131034736;
        public static final int white = 2131034742;
        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        private dimen() {}
    }

    public static final class drawable {
        public static final int bcodescanlogo = 2131165272;
        public static final int headerdaun = 2131165307;
        public static final int ic_addcard = 2131165308;
        public static final int ic_back = 2131165309;
        public static final int ic_cari = 2131165310;
        public static final int ic_cart = 2131165311;
        public static final int ic_cek = 2131165312;
        public static final int ic_ceked = 2131165313;
        public static final int ic_clear = 2131165314;
        public static final int ic_dashboard_black_24dp = 2131165316;
        public static final int ic_down = 2131165317;
        public static final int ic_edit = 2131165318;
        public static final int ic_favorit = 2131165319;
        public static final int ic_hapus = 2131165320;
        public static final int ic_histori = 2131165321;
        public static final int ic_home_black_24dp = 2131165322;
        public static final int ic_launcher_background = 2131165324;
        public static final int ic_launcher_foreground = 2131165325;
        public static final int ic_lokasi = 2131165326;
        public static final int ic_member = 2131165330;
        public static final int ic_next = 2131165335;
        public static final int ic_notifications_black_24dp = 2131165336;
        public static final int ic_posisi = 2131165337;
        public static final int ic_share = 2131165338;
        public static final int ic_tora = 2131165339;
        public static final int ic_torasaldo = 2131165340;
        public static final int ic_wa = 2131165341;
        public static final int icaddfoto = 2131165342;
        public static final int icclose = 2131165343;
        public static final int icprint = 2131165344;
        public static final int icrotation = 2131165345;
        public static final int loading = 2131165346;
        public static final int searchlogo = 2131165388;
        public static final int shape_pininput = 2131165389;
        public static final int shp_botnav = 2131165390;
        public static final int shpadd = 2131165391;
        public static final int shpbutton = 2131165392;
        public static final int shpbuttonmerah = 2131165393;
        public static final int shpbuttono = 2131165394;
        public static final int shpcek = 2131165395;
        public static final int shplinebottom = 2131165396;
        public static final int shplinehitam = 2131165397;
        public static final int shpnewnotif = 2131165398;
        public static final int shppagea = 2131165399;
        public static final int shppageb = 2131165400;
        public static final int shppromo = 2131165401;
        public static final int shpputih = 2131165402;
        public static final int shpsearch = 2131165403;
        public static final int shptransparana = 2131165404;
        public static final int shptransparent = 2131165405;
        private drawable() {}
    }

    public static final class id {
        public static final int Member_CLsaldo = 2131230726;
        public static final int Member_IMGsaldo = 2131230727;
        public static final int btalamattambah = 2131230822;
        public static final int btcartcheckout = 2131230823;
        public static final int btcartwa = 2131230824;
        public static final int bteditproses = 2131230825;
        public static final int bthomeshare = 2131230826;
        public static final int btibarangprint = 2131230827;
        public static final int btibarangshare = 2131230828;
        public static final int btibarangtambah = 2131230829;
        public static final int btibelicekout = 2131230830;
        public static final int btibelikeranjang = 2131230831;
        public static final int btiupdatekeluar = 2131230832;
        public static final int btiupdateupdate = 2131230833;
        public static final int btmemberlogout = 2131230834;
        public static final int btregistrasi = 2131230835;
        public static final int bttoolbarsearch = 2131230836;
        public static final int cekcartsemua = 2131230842;
        public static final int cekikeranjang = 2131230843;
        public static final int cekpininp1 = 2131230844;
        public static final int cekpininp2 = 2131230845;
        public static final int cekpininp3 = 2131230846;
        public static final int cekpininp4 = 2131230847;
        public static final int cekpininp5 = 2131230848;
        public static final int cekpininp6 = 2131230849;
        public static final int ceksetprintrubahtag = 2131230850;
        public static final int cgSplash = 2131230856;
        public static final int cgsplashpilihserver = 2131230857;
        public static final int chipKategoriKeluar = 2131230867;
        public static final int chipKategoriSemua = 2131230868;
        public static final int chipgroupkategori = 2131230870;
        public static final int chipkategori = 2131230871;
        public static final int clMemberHeader = 2131230874;
        public static final int clSplash = 2131230875;
        public static final int clikat = 2131230877;
        public static final int cllogin = 2131230880;
        public static final int clregistrasi = 2131230883;
        public static final int cltoolbarsearch = 2131230884;
        public static final int container = 2131230889;
        public static final int cvibarang = 2131230901;
        public static final int edaddalamat = 2131230938;
        public static final int edaddalamathp = 2131230939;
        public static final int edaddalamatnama = 2131230940;
        public static final int ededitbaru = 2131230941;
        public static final int ededitkonfirmasi = 2131230942;
        public static final int ededitlama = 2131230943;
        public static final int edibelijumlah = 2131230944;
        public static final int edikeranjangjumlah = 2131230945;
        public static final int edloginmember = 2131230949;
        public static final int edloginpassword = 2131230950;
        public static final int edregistrasikonfirmasi = 2131230951;
        public static final int edregistrasimember = 2131230952;
        public static final int edregistrasinama = 2131230953;
        public static final int edregistrasipassword = 2131230954;
        public static final int edregistrasipin = 2131230955;
        public static final int edsetprintfooter = 2131230956;
        public static final int edsetprintheader = 2131230957;
        public static final int edsetprintupharga = 2131230958;
        public static final int edtoolbarsearch = 2131230959;
        public static final int frag_main = 2131230982;
        public static final int gifbarang = 2131230988;
        public static final int gifbarangp = 2131230989;
        public static final int imgmember = 2131231011;
        public static final int ivalamatkeluar = 2131231023;
        public static final int ivbacakeluar = 2131231024;
        public static final int ivbarangpcart = 2131231025;
        public static final int ivbarangpkeluar = 2131231026;
        public static final int ivcartback = 2131231027;
        public static final int ivdbeliback = 2131231028;
        public static final int iveditkeluar = 2131231029;
        public static final int ivgambar = 2131231030;
        public static final int ivgambaraddfoto = 2131231031;
        public static final int ivgambarkeluar = 2131231032;
        public static final int ivgambarrotasi = 2131231033;
        public static final int ivhomebarcode = 2131231034;
        public static final int ivialamatedit = 2131231035;
        public static final int ivialamatnext = 2131231036;
        public static final int ivibaranggambar = 2131231037;
        public static final int ivibeligambar = 2131231038;
        public static final int ivibelikeluar = 2131231039;
        public static final int ivikatgambar = 2131231040;
        public static final int ivikeranjang = 2131231041;
        public static final int ivikeranjanghapus = 2131231042;
        public static final int ivipromo = 2131231043;
        public static final int ivipromob = 2131231044;
        public static final int ivitemimage = 2131231045;
        public static final int ivloginlogo = 2131231046;
        public static final int ivpbanner = 2131231047;
        public static final int ivpbannerkeluar = 2131231048;
        public static final int ivregistrasilogo = 2131231049;
        public static final int ivsplashlogo = 2131231050;
        public static final int ivtoolbarback = 2131231051;
        public static final int ivtoolbarbarcode = 2131231052;
        public static final int ivtoolbarcart = 2131231053;
        public static final int ivtoolbarsearchclear = 2131231054;
        public static final int liprintjudul = 2131231066;
        public static final int lnalamat = 2131231069;
        public static final int lncart = 2131231070;
        public static final int lndbeliriwayat = 2131231071;
        public static final int lnhistori = 2131231072;
        public static final int lnhome1 = 2131231073;
        public static final int lnhome2 = 2131231074;
        public static final int lnhomeajak = 2131231075;
        public static final int lnhomebarcode = 2131231076;
        public static final int lnhomepagenumber = 2131231077;
        public static final int lnihistorigaris = 2131231078;
        public static final int lnikeranjangjml = 2131231079;
        public static final int lnkategori = 2131231080;
        public static final int lnlogin = 2131231081;
        public static final int lnmemberalamat = 2131231082;
        public static final int lnmemberpassword = 2131231083;
        public static final int lnmemberpin = 2131231084;
        public static final int lnsetprintupharga = 2131231085;
        public static final int lntoolbarpilih = 2131231086;
        public static final int mapaddalamat = 2131231087;
        public static final int nav_main = 2131231145;
        public static final int navigation_histori = 2131231153;
        public static final int navigation_home = 2131231154;
        public static final int navigation_member = 2131231155;
        public static final int pbbaca = 2131231182;
        public static final int rbkeranjangsaldo = 2131231192;
        public static final int rbkeranjangtunai = 2131231193;
        public static final int rvbarang = 2131231202;
        public static final int rvbarangp = 2131231203;
        public static final int rvhomekategori = 2131231204;
        public static final int rvhomepromo = 2131231205;
        public static final int scmember = 2131231211;
        public static final int srlbarang = 2131231257;
        public static final int srlbarangp = 2131231258;
        public static final int srlmember = 2131231259;
        public static final int swhistori = 2131231272;
        public static final int text_dashboard = 2131231299;
        public static final int toolbar = 2131231314;
        public static final int toolbarhome = 2131231315;
        public static final int tvLoginbt = 2131231327;
        public static final int tvaddalamatcari = 2131231328;
        public static final int tvaddalamatjarak = 2131231329;
        public static final int tvalamatjudul = 2131231330;
        public static final int tvbarangpjudul = 2131231331;
        public static final int tvbarangpnotif = 2131231332;
        public static final int tvbatal = 2131231333;
        public static final int tvcartaddalamat = 2131231334;
        public static final int tvcartalamat = 2131231335;
        public static final int tvcartbayar = 2131231336;
        public static final int tvcarthapus = 2131231337;
        public static final int tvcartjudul = 2131231338;
        public static final int tvcartongkir = 2131231339;
        public static final int tvcarttotal = 2131231340;
        public static final int tvdbelialamat = 2131231341;
        public static final int tvdbelibatal = 2131231342;
        public static final int tvdbelidetail = 2131231343;
        public static final int tvdbelijenis = 2131231344;
        public static final int tvdbelikeluar = 2131231345;
        public static final int tvdbelipembayaran = 2131231346;
        public static final int tveditjudul = 2131231347;
        public static final int tvhistoricari = 2131231348;
        public static final int tvhistoriwaktua = 2131231349;
        public static final int tvhistoriwaktub = 2131231350;
        public static final int tvhomebarcode = 2131231351;
        public static final int tvhomekategori = 2131231352;
        public static final int tvhomelihatsemua = 2131231353;
        public static final int tvhomepromo = 2131231354;
        public static final int tvhomepromosemua = 2131231355;
        public static final int tvhomeshare = 2131231356;
        public static final int tvialamatnama = 2131231357;
        public static final int tvibarangharga = 2131231358;
        public static final int tvibarangnama = 2131231359;
        public static final int tvibarangstok = 2131231360;
        public static final int tvibeliadd = 2131231361;
        public static final int tvibeliharga = 2131231362;
        public static final int tvibelimin = 2131231363;
        public static final int tvibelistok = 2131231364;
        public static final int tvibelitotal = 2131231365;
        public static final int tvihistoribarang = 2131231366;
        public static final int tvihistoridetail = 2131231367;
        public static final int tvihistorijtotal = 2131231368;
        public static final int tvihistorinota = 2131231369;
        public static final int tvihistoristatus = 2131231370;
        public static final int tvihistoritgl = 2131231371;
        public static final int tvihistoritotal = 2131231372;
        public static final int tvikatnama = 2131231373;
        public static final int tvikeranjangadd = 2131231374;
        public static final int tvikeranjangharga = 2131231375;
        public static final int tvikeranjangid = 2131231376;
        public static final int tvikeranjangisi = 2131231377;
        public static final int tvikeranjangmin = 2131231378;
        public static final int tvikeranjangnama = 2131231379;
        public static final int tvikeranjangsatuan = 2131231380;
        public static final int tvikeranjangtotal = 2131231381;
        public static final int tvipromo = 2131231382;
        public static final int tvipromob = 2131231383;
        public static final int tvipromobeli = 2131231384;
        public static final int tvipromobelib = 2131231385;
        public static final int tvipromoharga = 2131231386;
        public static final int tvipromohargab = 2131231387;
        public static final int tvipromoproduk = 2131231388;
        public static final int tvipromoprodukb = 2131231389;
        public static final int tviriwayatinfo = 2131231390;
        public static final int tviriwayatstatus = 2131231391;
        public static final int tviriwayatwaktu = 2131231392;
        public static final int tviupdateinfo = 2131231393;
        public static final int tvkategorijudul = 2131231394;
        public static final int tvloginlupa = 2131231395;
        public static final int tvloginregistrasi = 2131231396;
        public static final int tvlogintora = 2131231397;
        public static final int tvloginversi = 2131231398;
        public static final int tvmemberjudulsaldo = 2131231399;
        public static final int tvmemberkdmember = 2131231400;
        public static final int tvmembernama = 2131231401;
        public static final int tvmembersaldo = 2131231402;
        public static final int tvmemberversi = 2131231403;
        public static final int tvpinback = 2131231404;
        public static final int tvpininfo = 2131231405;
        public static final int tvpinlupapin = 2131231406;
        public static final int tvpinnum0 = 2131231407;
        public static final int tvpinnum1 = 2131231408;
        public static final int tvpinnum2 = 2131231409;
        public static final int tvpinnum3 = 2131231410;
        public static final int tvpinnum4 = 2131231411;
        public static final int tvpinnum5 = 2131231412;
        public static final int tvpinnum6 = 2131231413;
        public static final int tvpinnum7 = 2131231414;
        public static final int tvpinnum8 = 2131231415;
        public static final int tvpinnum9 = 2131231416;
        public static final int tvpinok = 2131231417;
        public static final int tvregistrasiinfo = 2131231418;
        public static final int tvregistrasitora = 2131231419;
        public static final int tvsetprintkeluar = 2131231420;
        public static final int tvsetprintnama = 2131231421;
        public static final int tvsetprintpilih = 2131231422;
        public static final int tvsetprintsimpan = 2131231423;
        public static final int tvsplashbukitsari = 2131231424;
        public static final int tvsplashinfo = 2131231425;
        public static final int tvsplashpilih = 2131231426;
        public static final int tvsplashsompok = 2131231427;
        public static final int tvsplashtora = 2131231428;
        public static final int tvsplashversi = 2131231429;
        public static final int tvtambah = 2131231430;
        public static final int tvtoolbarnotif = 2131231431;
        public static final int tvtoolbarpilihan = 2131231432;
        public static final int vphomeimage = 2131231446;
        public static final int wvbaca = 2131231454;
        private id() {}
    }

    public static final class layout {
        public static final int ffavorit = 2131427372;
        public static final int fhistori = 2131427373;
        public static final int fhome = 2131427374;
        public static final int fmember = 2131427375;
        public static final int itemalamat = 2131427376;
        public static final int itembarang = 2131427377;
        public static final int itembeli = 2131427378;
        public static final int itembpromo = 2131427379;
        public static final int itemhistori = 2131427380;
        public static final int itemimage = 2131427381;
        public static final int itemkategori = 2131427382;
        public static final int itemkeranjang = 2131427383;
        public static final int itempromo = 2131427384;
        public static final int laddalamat = 2131427385;
        public static final int lalamat = 2131427386;
        public static final int lbaca = 2131427387;
        public static final int lbarang = 2131427388;
        public static final int lbarangpromo = 2131427389;
        public static final int ldetailbeli = 2131427390;
        public static final int leditpin = 2131427391;
        public static final int lgambar = 2131427392;
        public static final int linfoupdate = 2131427393;
        public static final int litemprintbarang = 2131427394;
        public static final int litemriwayat = 2131427395;
        public static final int lkategori = 2131427396;
        public static final int lkeranjang = 2131427397;
        public static final int llogin = 2131427398;
        public static final int lmain = 2131427399;
        public static final int lpin = 2131427400;
        public static final int lpopupbanner = 2131427401;
        public static final int lregistrasi = 2131427402;
        public static final int lsetprint = 2131427403;
        public static final int lsplashscreen = 2131427404;
        public static final int lsubkategori = 2131427405;
        public static final int toolbar = 2131427480;
        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;
        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;
        private mipmap() {}
    }

    public static final class string {
        public static final int ajak_ke_tora = 2131755035;
        public static final int app_name = 2131755037;
        public static final int daftar = 2131755065;
        public static final int favorit = 2131755071;
        public static final int google_maps_key = 2131755072;
        public static final int histori = 2131755074;
        public static final int home = 2131755075;
        public static final int kategori = 2131755078;
        public static final int mau_belanja_apa = 2131755124;
        public static final int member = 2131755125;
        private string() {}
    }

    public static final class style {
        public static final int Theme_ToraOnline = 2131821149;
        public static final int transparentsheetdialog = 2131821598;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int network_security_config = 2131951619;
        private xml() {}
    }

}
