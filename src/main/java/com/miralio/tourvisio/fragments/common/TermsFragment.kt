/*
 * Shows a fixed Turkish terms-and-conditions text as HTML in a WebView inside a bottom-sheet
 * dialog with a title and a close button. A caller gets an instance from newInstance and shows it.
 * The dialog lifecycle then runs onCreateDialog and afterwards setupDialog, which inflates the
 * layout, attaches it, loads the terms string into the WebView and sets its scaling and font size.
 * setupDialog then reads the CoordinatorLayout behavior of the sheet's parent and, if it is a
 * BottomSheetBehavior, registers the callback and turns hiding off. The binding, behavior,
 * callback and terms text are per-instance state that setupDialog reads or writes once per dialog.
 * The content must be attached before the parent's layout params exist.
 */
package com.miralio.tourvisio.fragments.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.HesWebViewBinding
import com.miralio.tourvisio.views.BaseBottomSheetFragment

/**
 * Bottom-sheet dialog fragment that renders the terms text with no network access, since the HTML
 * is built into the class as a string. Its only input is the terms property, read once when the
 * dialog is set up. Its only exits are the close button and the hidden-state callback, both of
 * which call dismiss().
 */
class TermsFragment : BaseBottomSheetFragment() {
    /**
     * View binding for the web-view layout; it is null until setupDialog assigns it, and every
     * `!!` below runs after that assignment. Nothing in this class sets it back to null.
     */
    private var binding: HesWebViewBinding? = null
    var focusView: View? = null
    /**
     * Behavior taken from the sheet parent's CoordinatorLayout params during setupDialog. It stays
     * null if that parent has no behavior, and it may be a behavior other than
     * BottomSheetBehavior, so later code checks its type before use.
     */
    var behavior: CoordinatorLayout.Behavior<*>? = null
    /**
     * Builds the sheet's content on the dialog the framework passes in. Each step depends on the
     * one before it: inflate, attach, then read the attached view's parent. Reading the parent's
     * layout params before setContentView would find no parent.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The superclass setup runs first so any dialog configuration it applies is already in
        // place before the content view replaces the dialog body.
        super.setupDialog(dialog, style)
        val contentView: View
        // Inflating from the dialog's context makes the dialog's theme apply to the inflated
        // views. No parent is passed, so the root's layout attributes only take effect once the
        // view is attached below.
        binding = HesWebViewBinding.inflate(LayoutInflater.from(dialog.context))
        contentView = binding!!.root
        // Attaching the content here creates the parent container that the next line reads. For a
        // bottom-sheet dialog, that parent is the sheet view inside the dialog's
        // CoordinatorLayout.
        dialog.setContentView(contentView)
        // Both casts are preconditions. The content must have a View parent, and that parent's
        // params must be CoordinatorLayout.LayoutParams. If the dialog is not laid out inside a
        // CoordinatorLayout, this line throws a ClassCastException and setup stops before the
        // behavior is read.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        // The close button is one of the two ways the sheet dismisses itself. The other is the
        // hidden-state callback.
        binding!!.closeButton.setOnClickListener { dismiss() }
        // getString resolves the title from resources through the fragment, so it needs the
        // fragment attached to a context at this point.
        binding!!.titleTextView.text = getString(R.string.terms_and_conditions_title)
        // loadDataWithBaseURL is used with an explicit "utf-8" encoding. The text is full of
        // non-ASCII Turkish characters and is not base64, and this call takes the string as-is.
        // The null base URL means relative links have no origin to resolve against, and the null
        // history URL leaves nothing meaningful to navigate back to.
        binding!!.webView.loadDataWithBaseURL(null, terms, "text/html", "utf-8", null)
        // Overview mode zooms the page out so its full width fits the WebView. Together with the
        // wide viewport on the next line, the page is laid out at a wide width and then scaled
        // down, because the HTML has no viewport meta tag of its own.
        binding!!.webView.settings.loadWithOverviewMode = true
        // With useWideViewPort on and no viewport tag in the HTML, the WebView uses a wide default
        // layout width rather than the device width. The overview-mode zoom above then shrinks the
        // result to fit the screen.
        binding!!.webView.settings.useWideViewPort = true
        // The font size is whatever SizeHelper.convertDpToPixel returns for 14f with the
        // fragment's context, truncated by toInt(). For example, 42.9 becomes 42. The `let` yields
        // null when there is no context, and the `!!` then turns that into an exception, so this
        // line also requires an attached fragment. The overview-mode zoom above scales the
        // rendered size further.
        binding!!.webView.settings.defaultFontSize = context?.let { SizeHelper.convertDpToPixel(14f, it).toInt() }!!
        // The behavior is saved on the instance so it stays reachable after setup.
        behavior = params.behavior
        // The `is` check alone already excludes null. After it passes, the callback makes a hidden
        // state dismiss the fragment, and setHideable(false) stops the user from dragging the
        // sheet into the hidden state. With both applied, the sheet can only be closed through the
        // close button or by dismissing the dialog in some other way.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>?)!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>?)!!.setHideable(false)
        }
    }

    /**
     * Property initializers run during construction, so this callback object already exists when
     * the framework later calls setupDialog and registers it. That holds even though the
     * declaration appears below setupDialog in the source.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Reacts to settled state changes of the sheet that setupDialog attached this callback to.
        // The bottomSheet argument is not used, because the reaction only depends on the state.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only STATE_HIDDEN has a branch. Expanded, collapsed, dragging, settling and any
            // other states reported by the behavior fall through with no effect.
            when (newState) {
                // Dismissing on the hidden state closes the fragment together with the sheet.
                // Without this, a sheet hidden by the behavior could leave the dialog showing with
                // no visible content.
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }

        // onSlide has to be overridden to subclass BottomSheetCallback. Here it is empty, so slide
        // offsets are ignored.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Returns the superclass's dialog unchanged, so the dialog type and its bottom-sheet container
     * come from BaseBottomSheetFragment. setupDialog later receives this dialog, so the
     * CoordinatorLayout cast there depends on what the superclass creates here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    /**
     * The terms are a single HTML fragment with no html, head, body or viewport tags. It is made
     * of numbered sections and paragraphs joined by break tags, and it ends with an empty break
     * that adds trailing space. The property is a public var, so a caller can swap the text before
     * the dialog is set up. setupDialog reads it only once, so a change after that does not alter
     * the page already loaded.
     */
    var terms = "1.GENEL KULLANIM ŞARTLARI</br>" +
            "Bu web sitesi yasal bir Türk Seyahat Acentesi olan ve Örnek Mahallesi Örnek Caddesi No: 1, 00000 Örnekkent adresine kayıtlı ÖRNEKTUR SEYAHAT LTD. ŞTİ.’ye ait olup, site üzerinde her tür organizasyon, kullanım ve tasarruf yetkisi ÖRNEKTUR’a aittir. Siteye girmek ve kullanmakla sitenin kullanım ve sözleşme kurallarını kabul etmiş sayılırsınız. ÖRNEKTUR, sözleşme şartları da dahil olmak üzere, site ve site uzantılarında mevcut her tür koşulu ve bilgiyi önceden herhangi bir ihtara hacet olmaksızın değiştirme hakkını saklı tutar. Değişiklikler sitede yayım anında yürürlüğe girer.</br>" +
            "İşbu siteye girilmesi veya sitenin kullanılması sonucunda ortaya çıkabilecek her tür ihtilaf Türk kanunlarına tabi olup, ihtilafların çözümünde Antalya Mahkemeleri münhasıran yetkilidir. ÖRNEKTUR’un kullanıcının bulunduğu ülkede dava açma hakkı saklıdır.</br>" +
            "ÖRNEKTUR web sitesinde mevcut olan bilgilerin doğruluk ve güncelliğini sürekli şekilde kontrol etmektedir. Ancak tüm itinalı çalışmaya rağmen, web sayfalarındaki bilgiler fiili değişikliklerin gerisinde kalabilir. ÖRNEKTUR’un web sitesinde bulacağınız materyal ve bilgiler siteye verildiği anda sunulmuştur, ilgili hizmetin güncel durumu ile sitede yer alan durumu arasında farklılık olabilir. Web sitesindeki bilgilerin, güncelliği, doğruluğu, şartları, kalitesi, performansı, belli bir amaca uygunluğu ve ÖRNEKTUR’un web sayfasında yer alan ve bunlarla sınırlı olmayan, bunlarla bağlantılı veya bağımsız diğer bilgi, hizmet veya ürünlere etkisi ile tamlığı hakkında herhangi bir sarih ya da zımni garanti verilmemekte ve taahhütte bulunulmamaktadır. Bu şartları kabul etmezse site ziyaretçisi tarafından rezervasyon tamamlamamalıdır.</br>" +
            "2. WEB SAYFASINDA DEĞİŞİKLİK YAPMA HAKKI</br>" +
            "ÖRNEKTUR işbu site ve site uzantısında mevcut her tür hizmet, ürün, siteyi kullanma koşulları ile sitede sunulan bilgileri önceden bir ihtara gerek olmaksızın değiştirme, siteyi yeniden organize etme, yayını durdurma hakkını saklı tutar. Değişiklikler sitede yayım anında yürürlüğe girer. Sitenin kullanımı ya da siteye giriş ile bu değişiklikler de kabul edilmiş sayılır. Bu koşullar link verilen diğer web sayfaları için de geçerlidir.</br>" +
            "ÖRNEKTUR, sözleşmenin ihlali, haksız fiil, ihmal veya diğer sebepler neticesinde; işlemin kesintiye uğraması, hata, ihmal, kesinti, silinme, kayıp, işlemin veya iletişimin gecikmesi, bilgisayar virüsü, iletişim hatası, hırsızlık, imha veya izinsiz olarak kayıtlara girilmesi, değiştirilmesi veya kullanılması hususunda herhangi bir sorumluluk kabul etmez.</br>" +
            "Bu site üzerinden başka sitelere link verilmesi mümkündür, ÖRNEKTUR link verilen sayfalardaki bilgilerin doğruluğunu garanti etmemekte, herhangi bir taahhütte bulunmamaktadır. Bu sayfaların bir kısmı ÖRNEKTUR dışındaki kuruluşlar tarafından ve o kuruluşların sorumluluğunda düzenlenmekte olup, ilgili sayfaların kullanımı ÖRNEKTUR’dan bağımsız şekilde ilgili kuruluşun koşul ve şartları tahtında gerçekleşir, ÖRNEKTUR bu sayfa ve bağlantılı hizmetlerin kullanımı konusunda bir sorumluluk almamakta ve herhangi bir tavsiyede bulunmamaktadır. Bu siteleri kullanımla doğabilecek zararlar kullanıcının kendi sorumluluğundadır.</br>" +
            "3. SÖZLEŞMENİN İÇERİĞİ </br>" +
            "İşbu sözleşme, site ziyeretçisi ve ÖRNEKTUR arasında yapılan bir sözleşmedir. Bu sözleşme, sözleşmenin geçerli olduğu süre boyunca kullanılan güncelleştirmeler de dâhil her türlü tatil, tur, uçak bileti, araç kiralama hizmetlerine uygulanacaktır. Ürünlerin veya hizmetlerin tamamı bu sözleşmede \"hizmet\" olarak anılacaktır.</br>" +
            "4. HİZMET NE ZAMAN VE NASIL KULLANABİLİR?</br>" +
            "Hizmet, üye kayıt işlemi tamamlanır tamamlanmaz veya kayıt işlemi yapmaksızın siteden ürün satın alınması halinde sistem tarafından açılan üyelik durumu başladığı andan itibaren kullanmaya başlanılabilir. Satın alınan hizmet ile ilgili iptal hakkını oluşturan koşullar, aşağıda hizmet türüne göre açıklanacaktır.</br>" +
            "Hizmeti kullanırken uyulması gereken koşullar şunlardır;</br>" +
            "• Kanunlara uyma,</br>" +
            "• Sözleşmeler,</br>" +
            "• Her türlü davranış kurallarına veya yaptığımız diğer bildirimlere uyma,</br>" +
            "• Hizmet hesabınızın parolasını gizli tutma,</br>" +
            "• Hizmete ilişkin bir güvenlik ihlalini fark edildiğinde derhal ÖRNEKTUR’a bildirme.</br>" +
            "5. HİZMET NASIL KULLANILAMAZ?</br>" +
            "Hizmet, ÖRNEKTUR’a veya bağlı şirketlerimize, kurumsal bayiilerimize, dağıtımcılarımıza ve/veya satıcılarımıza (hepsi birarada “ÖRNEKTUR tarafları”na) veya bir ÖRNEKTUR tarafının herhangi bir müşterisine zarar verecek şekilde kullanılamaz.</br>" +
            "Hizmetin herhangi bir kısmı, istenmeyen toplu iletilerden veya istenmeyen ticari iletilerden istenmeyen posta bağlantı verilerinden bir hedef olarak kullanılamaz.</br>" +
            "Hizmete erişmek ve/veya hizmeti kullanmak için herhangi bir otomatik işlem veya hizmet kullanılamaz (BOT, \"spider\", ÖRNEKTUR tarafından depolanan bilginin düzenli aralıklara önbelleğe alınması veya “meta arama” gibi)</br>" +
            "Hizmeti değiştirmek veya yeniden yönlendirmek ya da değiştirmeye veya yeniden yönlendirmeye çalışmak için yetkisiz herhangi bir yöntem kullanılamaz.</br>" +
            "Hizmet hesabını yalnızca site kullanıcısı kullanabilir. Hizmet hesabında yürütülen tüm etkinliklerden site kullanıcısı sorumludur. Üçüncü bir tarafa, hizmete erişmesi ve/veya hizmeti kullanması için yetki verilemez.</br>" +
            "6. REZERVASYON İPTAL VE DEĞİŞİKLİĞİNE DAİR AÇIKLAMALAR</br>" +
            "ÖRNEKTUR üzerinden yapılan her türlü hizmet işlemlerinde rezervasyon kurallarımız kabul edilmiş sayılır. Tüm iptal ve değişiklikler, kullanıcılarımızın rezervasyon sırasında kabul edilen ve sözleşmede yer alan hizmet sözleşmesi çerçevesinde yapılmaktadır.</br>" +
            "ÖRNEKTUR üzerinden alınan tüm hizmetlerin her aşamasında ÖRNEKTUR ile bağlantıya geçilmek zorundadır. Aksi takdirde müşterinin aracı firmadan yapacağı değişiklik, iptal, yeni rezervasyon ve farklı bir hizmet alması durumlarında ÖRNEKTUR sorumluluk kabul etmez.</br>" +
            "7. SİTE BİLGİLERİ </br>" +
            "İşbirliği yapılan tedarikçi ve/veya aracı kurumlardan alınarak ÖRNEKTUR websitesi üzerinde ilan edilen bilgilerin doğruluğu konusunda azami özen gösterilir ancak alınan veya talep edilen hizmet ve olanakların belirtilen nitelik ve müsaitliliği göstermemesinden dolayı ÖRNEKTUR sorumlu tutulamaz. Otel ve otel odalarının ÖRNEKTUR web sitesinde gösterilen fotoğrafları sadece genel bilgilendirme amaçlı olup alınan oda tipiyle sitede yayınlanan fotoğraflar aynı kategoride olmayabilir. Pansiyon durumları, otel konseptleri, yıldız nitelikleri tesisten tesise ve ülkeden ülkeye farklılık gösterir. Müşteri, ÖRNEKTUR üzerinden rezervasyon yaparken bu ve benzeri durumları göz önünde bulundurmalıdır. Sunulan tüm bu hizmetler için müşteri kendi iradesi ile rezervasyon yapar ve hizmete yönelik kişisel zevk ve tercihlere uymayan herhangi bir hususta ÖRNEKTUR’a bir itiraz yöneltilemez.</br>" +
            "Tadilat, bakım ve yenileme çalışmaları tamamen ilgili otelin inisiyatifindedir ve herhangi bir ön bilgilendirme yapılmaksızın gerçekleşebilir. Oteller, böyle bir durumda oluşabilecek her türlü rahatsızlığı asgari düzeyde tutma sorumluluğunu göstereceklerdir. ÖRNEKTUR, kaynağı ve nedeni ne olursa olsun, ulaşım araçları, gezi yerleri ve konaklama tesislerinde oluşabilecek arıza, kaza, kayıplardan ve bunlara bağlı olarak ortaya çıkabilecek hasar, zarar, ek masraflardan sorumlu tutulamaz.</br>" +
            "ÖRNEKTUR internet sitesinde, herhangi bir aksaklıktan dolayı oluşabilecek eksik ya da yanlış fiyatlandırmalar(tedarikçi ve/veya aracı kurumlardan kaynaklanan fiyatlandırma hataları da dâhil olmak üzere) söz konusu olduğunda ÖRNEKTUR, ödenmiş ya da ödenecek olan ilgili fiyatı ve toplam tutarı düzeltme yetkisini saklı tutar.</br>" +
            "8. VERİ GÜVENLİĞİ</br>" +
            "ÖRNEKTUR sitesinde gerçekleştirilen, müşteri bilgilerinin transfer edilmesi ve alınması konusunda endüstri standartı kabul edilen şifreleme teknolojileri kullanılmaktadır. Sitemizde alınan bilgilerin, kaybolma, kötüye kullanılma veya değiştirilme riskine karşı koruyan güvenlik tedbirlerimiz vardır. ÖRNEKTUR b2b sistemi ile sizin makinanız arasında akan dataları gizli ve özel tutmak için şifreleyen Secure Sockets Layer (SSL) teknolojisi kullanmaktayız. Bu teknoloji, internet üzerinden kredi kartı bilgilerinizi girmenizi daha da güvenli kılar. Güvenliği kontrol etmek adına iki güvenlik işareti size yol gösterecektir. Bunlardan biri adres çubuğunda “http” den sonra gelen “s”; diğeri de Netscape tarayıcınızın üst kısmındaki menü bar ile alt kısmındaki durum çubuğunda göreceğiniz kilit işaretidir (Internet Explorer kullanıyorsanız yalnızca durum çubuğunda kilit işareti vardır). </br>" +
            "9. GİZLİLİK</br>" +
            "Hizmeti kullanımınız bizim için gizlidir. Ancak, aşağıdaki amaçlar için, hakkınızdaki bilgilere, hesabınızın ve/veya iletişimlerinizin içeriği hakkındaki bilgilere erişebilir veya bunları açıklayabiliriz :</br>" +
            "(1) Yasalara veya bize tebliğ edilen yasal işlemlere uyma,</br>" +
            "(2) Yasalara aykırı faaliyetlere katılmak veya yardımcı olmak için bu hizmeti kullanmak da dahil bu sözleşmenin olası ihlallerini araştırma veya teyit etme,</br>" +
            "(3) ÖRNEKTUR’un, çalışanlarının, müşterilerinin veya kamunun haklarını, mülkünü veya güvenliğini koruma. Bu bölümde özetlenen erişim ve açıklamalara izin vermiş sayılırsınız.</br>" +
            "Hizmeti korumak, müşterilerimizi korumak veya bu sözleşmeyi ihlal etmenizi engellemek için teknolojiye veya başka yollara başvurabiliriz. Bu yollar arasında, örneğin istenmeyen e-postaları engellemek amacıyla filtreleme yapmak veya güvenliği artırmak da bulunur. Bu yollar hizmet kullanımınızı engelleyebilir veya kesintiye uğratabilir.</br>" +
            "Web sitemizi kullanarak site aracılığı ile edinilebilen kişisel bilgilerinizin ÖRNEKTUR bağlantılı şirketler, ortaklar ve acentalar tarafından toplanması ve kullanılmasını kabul etmiş bulunmaktasınız.</br>" +
            "Ad, soyad, kimlik belge numarası, adres gibi bilgileri içeren ancak bunlarla sınırlı olmayıp, istemiş olduğunuz ürün ya da hizmetimize göre değişebilen bir takım kişisel bilgilerinizi vermeniz zorunludur.</br>" +
            "Rezervasyon ve satışınızın işleme konulması ve hesabınızın yönetilmesi işlemlerinizle ilgili istatistiklerin yapılabilmesi ve tarafınızla olan bağlantımızın devamını sağlayabilmek için bağlantı listelerinin oluşturulması, site kullanımı ile ilgili ticari istatistik ve analizlerin bir araya getirilmesi, Kimlik, doğrulama ve kayıt oluşturulması;</br>" +
            "Yukarıdaki maddelere yönelik amaçlarla tarafımızca toplanmış olan tüm bilgiler güvenli bir ortamda saklanmaktadır. Ancak bilginin toplanma nedeni ile doğrudan veya dolaylı ilgisi bulunan bir durum söz konusu olduğunda; uygulamadaki yürütmelik, kural ve düzenlemelere uygun bir şekilde, belirtilmekte olan şart ve koşullar altında uygulandığı sürece kullanılabilir.</br>" +
            "Bize bilgi gönderiminde bulunduğunuz pek çok form iletme esnasında şifrelenerek SSL teknolojisi ile korunmaktadır. Veri, elimize ulaştıktan sonra da bizim için her zaman esas olan sıkı güvenlik ve gizlilik standartlarında korunmaktadır. SSL'den faydalanabilmek için tarayıcınızın SSL'i destekliyor olması ve SSL seçeneğinizin aktif hale getirilmiş olması gerekmektedir. Girmiş olduğunuz veriler, işlemleriniz ve hukuki gereklilikler süresince tarafımızca saklanmaktadır. IP adresinizi sunucularımızdaki sorunların giderilmesi ve internet sitemizi yönetmek için kullanacağız. IP adresiniz, sizi, yaptığınız alışverişler ve açık demografik bilgilerinizin toplanması için kullanılacaktır. Tarafımızca tutulmakta olan verilere ulaşılması veya bilgilerin değiştirilmesi güncelleme sayfaları aracılığı ile yapılabilmektedir.</br>" +
            "ÖRNEKTUR, kendi Web sitesi yoluyla sizden gizli veya sizin mülkiyetinizde bulunan bilgileri almak istememektedir. Lütfen, ÖRNEKTUR'a gönderilen tüm bilgi veya malzemelerin ÖRNEKTUR tarafından gizli OLMAYAN bilgi olarak değerlendirileceğini dikkate alın. ÖRNEKTUR'a herhangi bir bilgi veya malzeme göndererek, ÖRNEKTUR'a bu malzemeleri ve bilgileri kopyalaması, çoğaltması, yayınlaması, yüklemesi, postalaması, aktarması, dağıtması, kamuya açık görüntülemesi, gerçekleştirmesi, değiştirmesi, bunlardan türetilen işler hazırlaması ve diğer herhangi bir şekilde serbestçe kullanması için sınırsız ve geri alınamaz bir lisans vermiş olursunuz. Ayrıca, ÖRNEKTUR'a herhangi bir amaçla gönderdiğiniz tüm fikirleri, kavramları, know-how veya teknik bilgileri ÖRNEKTUR'un serbestçe kullanabileceğini de kabul edersiniz. Ancak, (a) ÖRNEKTUR, sizden adınızı kullanma iznini almadığı sürece; veya (b) ÖRNEKTUR, bu sitenin belirli bir bölümüne gönderdiğiniz malzemeler veya diğer bilgilerin, adınızla birlikte, yayınlanacağını veya diğer bir şekilde kullanılacağını size önceden bildirmediği sürece; veya (c) ÖRNEKTUR'un bu şekilde davranması yasalarca zorunlu olmadığı sürece, ÖRNEKTUR sizin adınızı yayınlamayacak veya ÖRNEKTUR'a malzeme veya bilgi göndermiş olduğunuzu kamuya açıklamayacaktır. Ürün ve hizmet alabilmek amacıyla ÖRNEKTUR'a gönderdiğiniz tanımlayıcı kişisel bilgiler, ÖRNEKTUR'un gizlilik ilkesine uygun olarak işlenecektir.</br>" +
            "10. SÖZLEŞMENİN YORUMLANMASI</br>" +
            "Bu sözleşmenin tüm bölümleri, yasaların izin verdiği azami ölçüde geçerlidir. Bu sözleşmenin bir bölümünü yazılı olduğu haliyle uygulayamayacağımızı belirten bir mahkeme kararı olabilir. Böyle bir durumda, siz ve biz söz konusu bölümü, uygulayamadığımız bölümün amacına en yakın hükümlerle değiştiririz. Sözleşmenin geri kalan kısmı değişmeden kalır. Bu sözleşme, bu hizmetin kullanımına ilişkin aramızda yapılan sözleşmenin tamamını oluşturur. Bu sözleşme, hizmet kullanımına ilişkin olarak daha önce yapılmış olan her türlü sözleşmenin veya beyanın yerine geçer. Hizmete ilişkin gizlilik yükümlülükleriniz varsa, bu yükümlülükler geçerli kalır. Bu sözleşmedeki bölüm başlıkları, bu sözleşmenin diğer hükümlerini sınırlamaz.</br>" +
            "11. BİLDİRİMLER VE ELEKTRONİK BİLGİLERE İLİŞKİN ONAY</br>" +
            "Bu sözleşme elektronik biçimdedir. Size, hizmetle ilgili belirli bilgileri göndermeyi taahhüt ederiz ve size belirli ek bilgileri de gönderme hakkımız vardır. Hizmetle ilgili olarak, yasaların size göndermemizi gerektirdiği başka bilgiler olabilir. Size bu bilgileri elektronik biçimde gönderebiliriz. Bu onayı geri alma hakkınız vardır ancak bu durumda hizmetinizi iptal edebiliriz. Size gerekli bilgileri aşağıdaki şekillerde sağlayabiliriz:</br>" +
            "• hizmete kaydolduğunuzda belirttiğiniz e-posta adresine e-posta ile;</br>" +
            "• bilgi mevcut olduğunda size gönderilen e-posta bildiriminde belirtilecek olan bir web sitesine erişim sureti ile veya</br>" +
            "• bu amaç için genel olarak önceden belirlenmiş bir web sitesine erişim sureti ile</br>" +
            "Size e-posta yoluyla gönderilen bildirimlerin, e-postanın iletim tarihinde teslim edildiği ve alındığı varsayılır. Hizmete erişebildiğiniz veya hizmeti kullandığınız sürece, bu gibi bildirimleri almak için gerekli yazılım ve donanımınız olur. Elektronik ortamda herhangi bir bildirim almaya onay vermiyorsanız, hizmeti kullanmayı durdurmalısınız.</br>" +
            "12. ANLAŞMAZLIKLAR VE ÇÖZÜM</br>" +
            "Sözleşme Tarafı, Yasa Seçimi ve Anlaşmazlıkları Çözme Yeri</br>" +
            "Sözleşmeden doğabilecek uyuşmazlıklarda TURSAB Tahkim Kurulu yetkili olup, anılan kurulun usulleri geçerlidir. İhtilaf halinde ÖRNEKTUR kayıtları esas alınır. ÖRNEKTUR tüketici aleyhine olduğu ve zarar gördüğü aşikar değişiklikleri, gezi sırasında veya gezi sonrasında tazminatın hesaplanması TURSAB Kütahya Çizelgesi hükümleri uyarınca tüketiciye bedel veya hizmet iadesi şeklinde tazmin edebileceği gibi, aynı zamanda fiyata dahil olmayan ve gezi esnasında tüketiciye verilen ek hizmetler ile tüketicinin bedel iadesi ve tazminat haklarını ortadan kaldırır. </br>" +
            "13. TELİF HAKKI</br>" +
            "ÖRNEKTUR Web Sitesi’nin sahibi ÖRNEKTUR SEYAHAT LTD. ŞTİ.’dir. Bu sayfada bulunan bilgiler, yazılar, resimler, markalar, slogan ve diğer işaretler ile sair fikri mülkiyet haklarına ilişkin bilgilerin korunmasına yönelik programlarla, sayfa düzeni ve işbu web sayfasının sunumu ÖRNEKTUR’un ya da ÖRNEKTUR’un lisans aldığı kuruluşların mülkiyetindedir. ÖRNEKTUR’dan önceden yazılı muvafakat alınmaksızın, işbu web sayfasındaki bilgilerin ya da bu sayfaya ilişkin her tür veritabanı, web sitesi, software-code’larının kısmen ya da tamamen kopyalanması, değiştirilmesi, yayımlanması, online ya da diğer bir medya kullanılmak suretiyle gönderimi, dağıtımı, satılması yasaktır. Bu sayfadaki bilgilerin kısmen kopyalanması, basılması ancak ticari olmayan kişisel ihtiyaç için mümkündür.</br>" +
            "14. SORUMLULUĞUN SINIRLANDIRILMASI </br>" +
            "ÖRNEKTUR, bu siteye girilmesi, sitenin ya da sitedeki bilgilerin ve diğer verilerin programların vs. kullanılması sebebiyle, sözleşmenin ihlali, haksız fiil, ya da başkaca sebeplere binaen, doğabilecek doğrudan ya da dolaylı hiçbir zarardan sorumlu değildir. ÖRNEKTUR, sözleşmenin ihlali, haksız fiil, ihmal veya diğer sebepler neticesinde; işlemin kesintiye uğraması, hata, ihmal, kesinti hususunda herhangi bir sorumluluk kabul etmez. Bu siteye ya da link verilen sitelere girilmesi ya da sitenin kullanılması ile ÖRNEKTUR’un kullanım/ziyaret sonucunda, doğabilecek her tür sorumluluktan, mahkeme ve diğer masraflar da dahil olmak üzere her tür zarar ve talep hakkından beri kılındığı kabul edilmektedir.</br>" +
            "15. DESTEK</br>" +
            "Belirli bir hizmetle bağlantılı olarak yayımladığımız materyallerde müşteri desteğinin sunulduğu belirtilmediği sürece, bu hizmet için müşteri desteği sunulmamaktadır.</br>" +
            "16. KİŞİSEL BİLGİLER</br>" +
            "ÖRNEKTUR web sitesini kullanırken normal durumlarda, kim olduğunuzu bize açıklamadan ve kendiniz hakkında herhangi bir bilgi vermeden Web üzerinden ÖRNEKTUR'u ziyaret edebilirsiniz. Ancak, bazı durumlarda biz ya da çözüm ortaklarımız size ait bilgilere gereksinim duyabiliriz. Bize çeşitli durumlarda kişisel bilgi vermeyi seçebilirsiniz. Örneğin, sizinle haberleşmemiz, bir siparişi işleme koyabilmemiz ya da size herhangi bir üyelik sağlayabilmemiz için gerekli olabilecek isim, adres ya da e-posta gibi kişisel bilgileri bize vermek isteyebilirsiniz. ÖRNEKTUR'da boşalan ve başvurmak istediğiniz bir iş için eğitim ve iş deneyiminizle ilgili bilgileri iletmek isteyebilirsiniz. Internet üzerinden bu bilgileri sizden almadan önce bunları nasıl kullanacağımız konusunda sizi bilgilendirmek isteriz. Bize bu bilgilerin, isteklerinizin karşılanması sonrasında, ileride sizle bağlantı kurmak için kullanılmasını istemediğinizi belirtirseniz, isteklerinize saygı gösteririz. Bize bir başkası, örneğin eşiniz ya da bir iş arkadaşınız hakkında kişisel bilgi verirseniz, onların iznini aldığınızı varsayarız. ÖRNEKTUR web sitesinden herhangi bir şey, örneğin bir ürün ya da hizmet, bir geri arama ya da belirli pazarlama malzemeleri isterseniz, isteğinizi yerine getirmek için sağladığınız bilgileri kullanırız. İsteğin yerine getirilmesi sırasında yardım almak için, bu bilgileri başkalarıyla, örneğin ÖRNEKTUR Çözüm Ortakları ile paylaşabiliriz. Bir işlemle bağlantılı olarak, müşteri memnuniyetine ilişkin incelemelerimizde ya da pazarlama araştırmaları için sizinle iletişim kurabiliriz. Ayrıca, ÖRNEKTUR web sitelerinden sağladığınız bilgiler, ÖRNEKTUR tarafından ve seçilmiş üçüncü taraflarca pazarlama amaçlı olarak kullanılabilir. Ancak, bu bilgileri kullanmadan önce, bilgilerinizin bu şekilde kullanılıp kullanılamayacağına ilişkin bir seçim yapma olanağı tanırız.</br>" +
            "Kişisel bilgilerinizi ve niteliğini korumayı amaçlarız. Bilgilerinizin güvencede olması ve niteliğinin korunması için, bazı önemli bilgilerin iletilmesinde şifre kullanılması gibi uygun önlemler ve işlemler uygularız.</br>" +
            "Bazı durumlarda, web sitesinden sağladığınız bilgilere ek olarak, farklı kaynaklardan, örneğin adresinizi doğrulayan bilgiler ya da işletmenizle ilgili başka bilgiler alabiliriz. Buradaki amacımız, topladığımız bilgilerin doğrulanması ve size daha iyi bir hizmet sağlayabilmek için yardım almaktır.</br>" +
            "17. ÇEREZLER VE DİĞER TEKNOLOJİLER</br>" +
            "Daha iyi müşteri hizmeti sunmamızda bize yardımcı olması için web sitelerimizi ziyaret edenlerden bazen anonim bilgiler toplarız. Örneğin, kişinin bizi ziyaret ettiği etki alanlarını izleriz ve ziyaretçinin ÖRNEKTUR web siteleri üzerindeki etkinliklerini ölçeriz, ancak bunları bilgilerin anonim kalmasını sağlayacak biçimde yaparız. Bu bilgiler bazen ”clickstream data” (tıklatma akışı verisi) olarak adlandırılır. ÖRNEKTUR ya da ÖRNEKTUR adına çalışanlar, bu verileri, eğilimleri ve istatistikleri incelemek ve daha iyi müşteri hizmetleri sağlamamıza yardımcı olmak üzere kullanabilirler. </br>" +
            "Ayrıca, bir işlem ile ilgili olarak size ait kişisel verileri toplarken, o işlemle ilgili bazı bilgileri anonim formatta seçip çıkarabilir ve bunları ”clickstream” veriler gibi diğer anonim bilgilerle birleştirebiliriz. Bu bilgiler, eğilimleri ve izlenen yolları anlamamıza yardımcı olmak üzere, yalnızca toplu düzeyde kullanılır ve incelenir. Bu bilgiler bireysel düzeyde incelenmez. İşlemlerinizin ayrıntılarının bu şekilde kullanılmasını istemezseniz ”cookie”lerinizi devreden çıkarabilirsiniz. </br>" +
            "Önceki paragraflarda sözünü ettiğimiz bilgileri, ”cookies” gibi çeşitli teknolojileri kullanarak toplarız. ”Cookie”, bir Web sitesi tarafından tarayıcınıza gönderilebilen, daha sonra bilgisayarınızda anonim bir etiket olarak saklanabilen, sizi değil bilgisayarınızı tanımlayan bir veri elemanıdır. Siteye yeniden döndüğünüzde size daha iyi hizmet verilebilmesi için, ÖRNEKTUR ya da üçüncü kişi olan sağlayıcıları tarafından gönderilmiş ”cookie”leri ya da diğer teknolojileri kullanır. Tarayıcınızı, ”cookie”yi almadan önce, kabul edip etmemeniz konusunda size bir uyarı yapacak şekilde ayarlayabilirsiniz. Tarayıcınızı ”cookie”leri kapatacak şekilde de ayarlayabilirsiniz. Ancak, bunu yaparsanız bazı Web siteleri düzgün çalışmayabilir. ÖRNEKTUR web sitesi, daha iyi müşteri hizmeti sağlayabilmek amacıyla bu siteleri daha iyi düzenleyebilecek web ”beacon” ve diğer teknolojileri de kullanır. Bu teknolojiler, ÖRNEKTUR'un web siteleri içinde çeşitli sayfalarda yer alır. Ziyaretçi bu sayfalara eriştiğinde, bu ziyaretin, bizim ya da bizim sağlayıcılarımız tarafından işlenebileceği konusunda anonim bir uyarı yapılır. Web ”beacon”ları genellikle ”cookie”lerle birlikte çalışır. ”Cookie” bilgilerinizi, bu sayfaları ziyaretinizle ilişkilendirmek istemezseniz, tarayıcınızı ”cookie”leri kapatacak şekilde ayarlayabilirsiniz. ”Cookie”leri kapatırsanız, web ”beacon” ve diğer teknolojiler bu sitelere yapılan anonim ziyaretleri tespit etmeye devam edecek, ancak bunlar tarafından yaratılan uyarılar diğer anonim ”cookie” bilgileri ile ilişkilendirilmeyecek ve dikkate alınmayacaktır.</br>" +
            "18. GEÇERLİLİK</br>" +
            "Uygun gördüğümüz hallerde zaman içinde işbu bildirimi değiştirme hakkını saklı tutarız. Herhangi bir zamanda, işbu bildirimin kısımlarını değiştirme, tadil etme, ekleme yapma veya çıkarma hakkını saklı tutarız. Siteyi ziyaret etmeniz, işbu bildirimin o an sitede asılı olan sürümünü kabul ettiğiniz anlamına gelir. Değişikliklerden haberdar olmaları için kullanıcıların işbu bildirimi tekrar ziyaret etmesini tavsiye ederiz.</br>" +
            "</br>"

    /**
     * Factory the rest of the app uses to obtain the sheet.
     */
    companion object {
        /**
         * Returns a new instance with no arguments bundle. All content comes from the terms
         * property's default and the string resource used for the title, so the caller only has to
         * show the fragment.
         */
        fun newInstance(): TermsFragment {
            return TermsFragment()
        }
    }
}
