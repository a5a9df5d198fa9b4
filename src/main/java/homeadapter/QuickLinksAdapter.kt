package homeadapter

/**
 * The home quick links' callback types. The dashboard keeps a field of this type and implements
 * both listeners; quick-link taps arrive through HomeQuickLinksAdapterNewUx.QuickLinkClickListener.
 */
class QuickLinksAdapter {
    interface QuickLinkListener

    interface QuickLinkClickListener2
}
