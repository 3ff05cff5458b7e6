/*
 * Builds an invoice PDF for one order record and returns it through a Commons Chain context.
 * execute reads the requesting user and order ID from the context. It looks up the user who holds
 * the "system_operator" role as the invoicing party, finds the order among the requesting user's
 * billing contacts and passes everything to createBillingPDF. That method fills an in-memory A4
 * document section by section: heading, address columns, article table, price summary and payment
 * footer, with rules drawn between them. Each static helper takes the y position where the
 * previous section ended and returns the start of the next, so the calls must keep this order. All
 * helpers draw with ColumnText onto the same PdfContentByte and share the static Times Roman
 * fonts.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Creates the invoice PDF for an order record.
 */
public class CreateBillingPDF
        extends PdfPageEventHelper
        implements Command {

    /**
     * Times Roman fonts shared by every static rendering method; each name gives size and style,
     * e.g. font24B is 24-point bold for the issuer heading and font10U the underlined closing
     * note. Being static, they are created once and reused for every generated PDF.
     */
    private static Font font24B
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 24f, Font.BOLD);
    private static Font font10B
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 10f, Font.BOLD);
    private static Font font10
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 10f);
    private static Font font10U
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 10f, Font.UNDERLINE);
    private static Font font14B
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 14f, Font.BOLD);
    private static Font font9
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 9f);
    private static Font font11
            = FontFactory.getFont(FontFactory.TIMES_ROMAN, 11f);

    /**
     * Needs to have the 'ORDER_RECORD_ID' input key validated
     * request context parameter.
     *
     * @param ctx
     * @return always true
     * @throws Exception
     */
    public boolean execute(Context ctx)
            throws Exception {
        // 1: Get the bean from the repository
        Long requestedOrderRecordId = (Long) ctx.get("ORDER_RECORD_ID");
        // The context must already hold the requesting user under "USER_DTO"; its user name
        // selects the customer payment account, and its locale later picks the article labels.
        UserDTO userDTO = (UserDTO) ctx.get("USER_DTO");
        // Creates a user facade through the local EJB home looked up by the service locator; it is
        // used only to fetch the invoicing party below.
        UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
        // The user with the "system_operator" role issues the invoice: its contact data fills the
        // heading and the right address column.
        UserDTO invoicePartyUser = userFacadeLocal.getSpecialUserByRole("system_operator");

        OrderDAO dao = new OrderDAO();
        UserPaymentAccountDTO customerPaymentAccount = dao.findPaymentAccountForUser(userDTO.getUserName());
        // The issuer's payment account supplies the payment-service account name and the bank
        // details printed in the footer.
        UserPaymentAccountDTO invoicePaymentAccount = dao.findPaymentAccountForUser(invoicePartyUser.getUserName());
        OrderRecordDTO orderRecordDTO = null;
        // Linear search: each billing contact carries one order record, and the loop breaks on the
        // first whose ID equals the requested one. With contacts holding records 5 and 7 and a
        // request for 7, it stops on the second contact; a request for 9 runs through and leaves
        // null.
        for (Iterator it = customerPaymentAccount.getBillingContacts().iterator(); it.hasNext();) {
            orderRecordDTO = ((BillingContactDataDTO) it.next()).getOrderRecordDTO();

            if (orderRecordDTO.getOrderRecordId().equals(requestedOrderRecordId)) {
                break;
            }
            // Resetting here is what makes a miss detectable; without it the last contact's record
            // would stay in the variable and be invoiced for an unknown ID.
            orderRecordDTO = null;
        }

        // A null ID also ends here, because equals(null) never matches inside the loop. An account
        // with no billing contacts ends here too. Either way the message carries the requested ID,
        // "null" included.
        if (requestedOrderRecordId == null
                || orderRecordDTO == null) {
            throw new InvalidCommandArgumentException("No order record found with ID '"
                    + requestedOrderRecordId
                    + "'.");
        }

        // This locale only affects the article labels; the salutation in the address field uses
        // the language of the user linked to the order's billing data.
        Locale locale = userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale();

        // Only the issuer's data and the order record are passed on; the customer's address is
        // taken from the order record itself inside createBillingPDF.
        byte[] pdfData = createBillingPDF(locale
                , invoicePartyUser.getUserContactData()
                , invoicePaymentAccount.getMoneybookersAccountDTO()
                , invoicePaymentAccount.getBankAccountDTO()
                , orderRecordDTO);
        // The finished PDF is handed back to the caller as a byte array under "PDF_DATA".
        ctx.put("PDF_DATA", pdfData);

        // Returning true tells Commons Chain that processing of the context is complete, so a
        // chain stops after this command.
        return true;
    }

    /**
     * Creates the billing PDF.
     *
     * @param locale
     * @param invoiceContactDataDTO
     * @param invoiceMoneybookersDTO
     * @param invoiceBankAccountDTO
     * @param orderRecordDTO
     * @return
     * @throws Exception
     */
    public static byte[] createBillingPDF(Locale locale
            , UserContactDataDTO invoiceContactDataDTO
            , MoneybookersAccountDTO invoiceMoneybookersDTO
            , BankAccountDTO invoiceBankAccountDTO
            , OrderRecordDTO orderRecordDTO)
            throws Exception {
        // Holds the running vertical position; each section reads it as its top edge and replaces
        // it with the value it returns.
        Float currentY;
        // The billing address printed on the invoice is the one attached to the order record, not
        // one read from the customer's payment account.
        BillingContactDataDTO userBillingData = orderRecordDTO.getBillingContactDataDTO();
        // A4 with 30-point left/right and 70-point top/bottom margins. In iText's coordinates
        // (origin bottom-left, A4 is 595 by 842) this gives left 30, right 565, top 772 and bottom
        // 70. So every helper divides a usable width of 535.
        Document document = new Document(PageSize.A4, 30, 30, 70, 70);
        try {
            // The whole PDF is built in memory; close() below flushes it into this buffer.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Create the writer
            PdfWriter writer = PdfWriter.getInstance(document, baos);
            writer.setPageEvent(new CreateBillingPDF());

            // Open the document for writing content
            document.open();

            // Get a content object
            PdfContentByte cb = writer.getDirectContent();

            // Create a header
            currentY = createHeader(document
                    , cb
                    , invoiceContactDataDTO);
            // Create the address field section
            currentY = createAddressfield(document
                    , cb
                    , orderRecordDTO
                    , userBillingData
                    , invoiceContactDataDTO
                    , currentY);
            // Draw a stroke
            currentY = stroke(document, cb, currentY, 2, 0.1f);
            // Create the article table section
            currentY = createArticleTable(document
                    , cb
                    , locale
                    , orderRecordDTO
                    , currentY);
            // Draw a stroke
            currentY = stroke(document, cb, currentY, 1, 0.1f);
            // Create the price summary table section
            currentY = createPricingSummaryTable(document
                    , cb
                    , orderRecordDTO
                    , currentY);
            // Draw a stroke
            currentY = stroke(document, cb, currentY, 2, 0.1f);
            // Create the payment info footer
            currentY = createPaymentInfoFooter(document
                    , cb
                    , invoiceMoneybookersDTO
                    , invoiceBankAccountDTO
                    , currentY);
            // The final 2-point rule is always drawn at the bottom margin, y = 70 on A4, wherever
            // the footer text ended; the footer's returned position plays no part in it.
            currentY = new Float(document.bottom());
            // Draw a thick line at the bottom of the page
            cb.setLineWidth(2f);
            cb.moveTo(document.left(), currentY.floatValue());
            cb.lineTo(document.right(), currentY.floatValue());
            cb.stroke();
            // All direct-content drawing has to happen before close(), which finishes the page and
            // writes the complete file into the buffer.
            document.close();

            // Only after close() does the buffer hold a complete PDF, so reading it earlier would
            // yield a truncated file.
            return baos.toByteArray();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Creates the header
     *
     * @param document
     * @param cb
     * @param invoiceIssuerContactDTO
     * @return
     * @throws DocumentException
     */
    private static Float createHeader(Document document
            , PdfContentByte cb
            , UserContactDataDTO invoiceIssuerContactDTO)
            throws DocumentException {
        // Create Phrases
        Phrase hl1 = new Phrase(invoiceIssuerContactDTO.getCompanyNick(), font24B);
        // Set the startY position
        float currentY = document.top();
        // Indeed a big heading
        ColumnText ct = new ColumnText(cb);
        // The company nick is right-aligned in a full-width column reaching from the top margin
        // down to y = 0, with 24-point leading. A nick too long for one line wraps, and go() moves
        // the y line down accordingly.
        ct.setSimpleColumn(hl1,
                document.left(), 0f,
                document.right(), document.top(), 24f, Element.ALIGN_RIGHT);
        // After go() the column's y line marks where the heading ended, and the rule and subtitle
        // are placed relative to it.
        ct.go();
        // Get the yLine position
        currentY = ct.getYLine();

        // Put some space between such a big heading as above
        currentY -= 4f;

        // Draw a stroke
        cb.setLineWidth(2f);
        // The 2-point rule sits 4 points below the heading, and the subtitle starts another 4
        // points below the rule.
        cb.moveTo(document.left(), currentY);
        cb.lineTo(document.right(), currentY);
        cb.stroke();

        // Put some space between the stroke and subtitle
        currentY -= 4f;

        // Redefine yLine, draw the subtitle
        ct.setYLine(currentY);
        ct.addText(new Chunk("", font10B));
        ct.setLeading(10);
        ct.go();
        // Get the yLine position
        currentY = ct.getYLine();

        // Put some space between the subtitle and the rest of the document
        currentY -= 15f;

        // Returns the position 15 points below the subtitle line, where both address columns
        // begin.
        return new Float(currentY);
    }

    /**
     * Creates the addressfield section
     *
     * @param document
     * @param cb
     * @param orderRecordBean
     * @param userBillingData
     * @param invoiceContactDataDTO
     * @param currentY
     * @throws DocumentException
     */
    private static Float createAddressfield(Document document
            , PdfContentByte cb
            , OrderRecordDTO orderRecordBean
            , BillingContactDataDTO userBillingData
            , UserContactDataDTO invoiceContactDataDTO
            , Float currentY)
            throws DocumentException {

        // XXX Constants should move to some const class.
        float tableStart = 100f;
        int tableCols = 2;
        float docWidth = document.right() - document.left();
        // Two columns separated by a 100-point gap; with the 535-point A4 width each base column
        // is (535 - 100) / 2 = 217.5.
        float colWidth = (docWidth - (tableCols - 1) * tableStart)
                / tableCols;

        float[] colStartPoints = new float[tableCols];
        float[] colWidths = new float[tableCols];
        // Moves 80 points from the right column to the left one, giving 297.5 and 137.5. The sum
        // stays 435, so the right column still ends at the right margin.
        colWidths[0] = colWidth + 80f;
        colWidths[1] = colWidth - 80f;

        colStartPoints[0] = document.left();
        // The right column starts after the left one plus the gap: 30 + 297.5 + 100 = 427.5, and
        // it ends at 427.5 + 137.5 = 565.
        colStartPoints[1] = document.left() + colWidths[0] + tableStart;

        int col = 0;
        ColumnText ct = new ColumnText(cb);
        // Fill the left column
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[0] + colWidths[0],
                currentY.floatValue(), 15f, Element.ALIGN_JUSTIFIED);

        // Leading is 2 points plus 1 times the font size, so 10-point lines advance 12 points and
        // the 14-point "Invoice" line advances 16.
        ct.setLeading(2f, 1f);

        ct.addText(new Chunk(
        // We take the locale language and check for localised labels
                L10N.localise("user"
                , userBillingData.getSalutationDTO().getL10nKey()
                , userBillingData.getPaymentAccountDTO().getUserDTO().getLocaleLinkDTO().getLocaleDTO().getAsLocale().getLanguage()
                , "_label")
                + "\n", font10));

        // Business customers are addressed by company title, consumers by first and last name. The
        // flag comes from the contact data of the user behind the billing data's payment account.
        if (userBillingData.getPaymentAccountDTO().getUserDTO().getUserContactData().isConsumer() == false) {
            ct.addText(new Chunk(userBillingData.getCompanyTitle() + "\n", font10));
        } else {
            ct.addText(new Chunk(userBillingData.getFirstName() + " " + userBillingData.getLastName() + "\n", font10));
        }
        ct.addText(new Chunk(userBillingData.getStreetAddress() + "\n", font10));
        ct.addText(new Chunk(userBillingData.getCountryCode() + " - " + userBillingData.getPostalCode() + " - " + userBillingData.getCity() + "\n", font10));

        ct.addText(new Chunk("\n", font10));
        ct.addText(new Chunk("System User Name: ", font10));
        ct.addText(new Chunk(userBillingData.getPaymentAccountName() + "\n", font10));

        // The blank lines push the invoice title, number and date further down the left column.
        ct.addText(new Chunk("\n\n\n\n", font10));

        ct.addText(new Chunk("Invoice\n", font14B));
        ct.addText(new Chunk("Invoice- & Ordernumber: ", font9));
        ct.addText(new Chunk(orderRecordBean.getOrderRecordId() + "\n", font9));
        ct.addText(new Chunk("Invoice Date: ", font9));
        ct.addText(new Chunk(orderRecordBean.getOrderDateFormatted() + "\n", font9));
        // The left column must be drawn with go() before setSimpleColumn redefines the area. Both
        // columns start at the same currentY, so they print side by side.
        ct.go();

        col++;
        // Fill the right column
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 15f, Element.ALIGN_JUSTIFIED);

        ct.setLeading(2f, 1f);

        ct.addText(new Chunk(invoiceContactDataDTO.getCompanyTitle() + "\n", font10));
        ct.addText(new Chunk(invoiceContactDataDTO.getStreetAddress() + "\n", font10));
        ct.addText(new Chunk(invoiceContactDataDTO.getCountryCode() + " - " + invoiceContactDataDTO.getPostalCode() + " - " + invoiceContactDataDTO.getCity() + "\n", font10));

        ct.addText(new Chunk("\n", font10));
        ct.addText(new Chunk("USt-IdNr: ", font10));
        // The VAT ID has no trailing newline of its own; the blank lines added next supply the
        // spacing.
        ct.addText(new Chunk(invoiceContactDataDTO.getVatId(), font10));

        ct.addText(new Chunk("\n\n\n\n", font10));
        ct.go();

        // Get the yLine position
        currentY = new Float(ct.getYLine() - 70f);

        // Only the right column's end position is read; the next section starts 70 points below
        // it, however far the left column reached.
        return currentY;
    }

    /**
     * Creates the article table section
     *
     * @param document
     * @param cb
     * @param locale
     * @param orderRecordDTO
     * @param currentY
     * @throws Exception
     */
    private static Float createArticleTable(Document document
            , PdfContentByte cb
            , Locale locale
            , OrderRecordDTO orderRecordDTO
            , Float currentY)
            throws Exception {

        // XXX: min/max width would be a nice pattern to adaptively adjust
        //      the columns' width.
        OrderItemDTO[] orderItemDTOs = (OrderItemDTO[])
                orderRecordDTO.getOrderItems().toArray(new OrderItemDTO[0]);

        // This first column run draws no text. Afterwards the y line is set back to currentY
        // before the real columns are laid out.
        ColumnText ct = new ColumnText(cb);
        ct.setSimpleColumn(document.left(),
                currentY.floatValue() - 10f,
                document.right(), document.top(), 24f, Element.ALIGN_JUSTIFIED);
        ct.go();
        ct.setYLine(currentY);

        // XXX Constants should move to some const class.
        float tableStart = 5f;
        int tableCols = 6;
        float[] colStartPoints = new float[tableCols];
        float docWidth = document.right() - document.left();
        // Six columns with 5-point gaps: (535 - 25) / 6 = 85 points each before adjustment.
        float colWidth = (docWidth - (tableCols - 1) * tableStart)
                / tableCols;

        float[] colWidths = new float[tableCols];
        // The adjustments +40, 0, -60, +20, 0, 0 add up to zero, giving widths 125, 85, 25, 105,
        // 85 and 85. So the table still spans exactly the usable width.
        colWidths[0] = colWidth + 40f;
        colWidths[1] = colWidth;
        colWidths[2] = colWidth - 60f;
        colWidths[3] = colWidth + 20f;
        colWidths[4] = colWidth;
        colWidths[5] = colWidth;

        // colStartPoints[0] - Left.
        // colStartPoints[...] need to be calculated iteratively
        // using the column width plus the tableStart distance.
        colStartPoints[0] = document.left();
        // With those widths the columns start at 30, 160, 250, 280, 390 and 480, and the last one
        // ends at 565.
        colStartPoints[1] = document.left() + colWidths[0] + tableStart;
        colStartPoints[2] = colStartPoints[1] + colWidths[1] + tableStart;
        colStartPoints[3] = colStartPoints[2] + colWidths[2] + tableStart;
        colStartPoints[4] = colStartPoints[3] + colWidths[3] + tableStart;
        colStartPoints[5] = colStartPoints[4] + colWidths[4] + tableStart;

        int col = 0;
        // Fill the columns
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        ct.setLeading(2f, 1f);

        ct.addText(new Chunk("Article\n\n", font10B));
        // Every column walks the same item array and prints one line per item after its heading
        // and a blank line. Rows line up only while no entry wraps in its column, for instance in
        // the 25-point Qty column.
        for (Iterator it = Arrays.asList(orderItemDTOs).iterator(); it.hasNext();) {
            OrderItemDTO orderItemDTO = (OrderItemDTO) it.next();
            L10NValueDTO l10nValue = orderItemDTO.getProductItemDTO().getL10nKeyDTO().getLocalisedValue(locale, "label");
            // A localised "label" value for the session locale is preferred; when the product has
            // none, the stored product name is printed instead.
            ct.addText(new Chunk((l10nValue == null ? orderItemDTO.getProductName() : l10nValue.getL10nValue()) + "\n", font9));
        }
        ct.go();

        col++;
        // Fill the columns
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        ct.setLeading(2f, 1f);
        ct.addText(new Chunk("Service Period\n\n", font10B));
        for (Iterator it = Arrays.asList(orderItemDTOs).iterator(); it.hasNext();) {
            OrderItemDTO orderItemDTO = (OrderItemDTO) it.next();
            // An interval length of -1 prints "infinite", and any other value prints a day count,
            // e.g. 30 becomes "30 days".
            ct.addText(new Chunk((orderItemDTO.getCompleteIntervalLengthInDays().intValue() == -1 ? "infinite" : orderItemDTO.getCompleteIntervalLengthInDays() + " days") + "\n", font9));
        }
        ct.go();

        col++;
        // Fill the columns
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        ct.setLeading(2f, 1f);

        ct.addText(new Chunk("Qty\n\n", font10B));
        for (Iterator it = Arrays.asList(orderItemDTOs).iterator(); it.hasNext();) {
            OrderItemDTO orderItemDTO = (OrderItemDTO) it.next();
            ct.addText(new Chunk(orderItemDTO.getQuantity() + "\n", font9));
        }
        ct.go();

        col++;
        // Fill the columns
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        ct.setLeading(2f, 1f);

        ct.addText(new Chunk("Bound To Project\n\n", font10B));
        for (Iterator it = Arrays.asList(orderItemDTOs).iterator(); it.hasNext();) {
            it.next(); // taken only for count info by loop
            // Each row repeats the order record's single project name; the loop runs once per item
            // only to keep the row count equal to the other columns.
            ct.addText(new Chunk(orderRecordDTO.getProjectDTO().getProjectName() + "\n", font9));
        }
        ct.go();

        // Both price columns are right-aligned so the amounts line up at their right edges.
        col++;
        // Fill the columns
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 5f, Element.ALIGN_RIGHT);

        ct.setLeading(2f, 1f);

        ct.addText(new Chunk("Unit Net Price\n\n", font10B));
        for (Iterator it = Arrays.asList(orderItemDTOs).iterator(); it.hasNext();) {
            OrderItemDTO orderItemDTO = (OrderItemDTO) it.next();
            // The unit price is the product item's interval price, while the total column below
            // uses the item's own net price. Both are formatted by getVisiblePrice and followed by
            // the order's currency.
            ct.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderItemDTO.getProductItemDTO().getIntervalPrice()) + " " + orderRecordDTO.getPriceCurrency() + "\n", font9));
        }
        ct.go();

        col++;
        // Fill the columns
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidths[col],
                currentY.floatValue(), 5f, Element.ALIGN_RIGHT);

        ct.setLeading(2f, 1f);

        ct.addText(new Chunk("Total Net Price\n\n", font10B));
        for (Iterator it = Arrays.asList(orderItemDTOs).iterator(); it.hasNext();) {
            OrderItemDTO orderItemDTO = (OrderItemDTO) it.next();
            ct.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderItemDTO.getNetPrice()) + " " + orderRecordDTO.getPriceCurrency() + "\n", font9));
        }
        ct.go();

        // Get the yLine position
        currentY = new Float(ct.getYLine() - 100f);

        // Returns the position 100 points below where the last column (Total Net Price) ended; the
        // other five columns are not measured.
        return currentY;
    }

    /**
     * Creates the pricing summary section
     *
     * @param document
     * @param cb
     * @param orderRecordBean
     * @param currentY
     * @throws Exception
     */
    private static Float createPricingSummaryTable(Document document
            , PdfContentByte cb
            , OrderRecordDTO orderRecordBean
            , Float currentY)
            throws Exception {

        // XXX Constants should move to some const class.
        int tableStart = 20;
        int tableCols = 5;
        float[] colStartPoints = new float[tableCols];
        float docWidth = document.right() - document.left();
        // Five columns with an int gap of 20: (535 - 80) / 5 = 91 points, so the columns start at
        // 30, 141, 252, 363 and 474.
        float colWidth = (docWidth - (tableCols - 1) * tableStart)
                / tableCols;

        colStartPoints[0] = document.left() + (colWidth + tableStart) * 0;
        colStartPoints[1] = document.left() + (colWidth + tableStart) * 1;
        colStartPoints[2] = document.left() + (colWidth + tableStart) * 2;
        colStartPoints[3] = document.left() + (colWidth + tableStart) * 3;
        colStartPoints[4] = document.left() + (colWidth + tableStart) * 4;

        ColumnText ct = new ColumnText(cb);
        int col = 0;
        // Fill the left column
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidth * 3,
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        // The payment note spans three column widths without gaps, from 30 to 303. Its two leading
        // newlines put the text on the third line, level with the "Gross, Total" label.
        ct.setLeading(2f, 1f);
        ct.addText(new Chunk("\n\nThe payment is immediately due for payment.\n", font10B));
        ct.go();

        // Fill the label column
        ct.setSimpleColumn(colStartPoints[col + 3],
                document.bottom(),
                colStartPoints[col + 3] + colWidth,
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        // The labels fill the fourth column, 363 to 454, and the amounts fill the right-aligned
        // fifth, 474 to 565. Both start at the same currentY, so the three labels pair with the
        // three amounts.
        ct.setLeading(2f, 1f);

        ct.addText(new Chunk("Net, Total\n", font10B));
        // This label is fixed text; the amount printed beside it comes from getVatPrice and is not
        // computed here.
        ct.addText(new Chunk("German VAT (19%)\n", font10B));
        ct.addText(new Chunk("Gross, Total\n", font10B));
        ct.go();

        // Fill the amount column
        ct.setSimpleColumn(colStartPoints[col + 4],
                document.bottom(),
                colStartPoints[col + 4] + colWidth,
                currentY.floatValue(), 5f, Element.ALIGN_RIGHT);

        // The amounts use 11-point text, so their lines advance 13 points against 12 for the
        // 10-point labels.
        ct.setLeading(2f, 1f);

        ct.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderRecordBean.getNetPrice()) + " " + orderRecordBean.getPriceCurrency() + "\n", font11));
        ct.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderRecordBean.getVatPrice()) + " " + orderRecordBean.getPriceCurrency() + "\n", font11));
        ct.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderRecordBean.getGrossPrice()) + " " + orderRecordBean.getPriceCurrency() + "\n", font11));
        ct.go();

        // Get the yLine position
        currentY = new Float(ct.getYLine() - 10f);

        // The next position lies 10 points below where the amount column ended.
        return currentY;
    }

    /**
     * Creates the payment info footer
     *
     * @param document
     * @param cb
     * @param invoiceMoneybookersDTO
     * @param invoiceBankAccountDTO
     * @param currentY
     * @throws Exception
     */
    private static Float createPaymentInfoFooter(Document document
            , PdfContentByte cb
            , MoneybookersAccountDTO invoiceMoneybookersDTO
            , BankAccountDTO invoiceBankAccountDTO
            , Float currentY)
            throws Exception {

        // XXX Constants should move to some const class.
        float tableStart = 0f;
        int tableCols = 1;
        float[] colStartPoints = new float[tableCols];
        float docWidth = document.right() - document.left();
        // A single full-width column: (535 - 0) / 1 = 535, starting at the left margin.
        float colWidth = (docWidth - (tableCols - 1) * tableStart)
                / tableCols;

        colStartPoints[0] = document.left() + (colWidth + tableStart) * 0;

        ColumnText ct = new ColumnText(cb);
        int col = 0;
        // Fill the left column
        ct.setSimpleColumn(colStartPoints[col],
                document.bottom(),
                colStartPoints[col] + colWidth,
                currentY.floatValue(), 5f, Element.ALIGN_JUSTIFIED);

        ct.setLeading(2f, 1f);
        ct.addText(new Chunk("Payment Regulation Options:\n\n", font10B));
        ct.addText(new Chunk("Moneybookers Transfer (recommended): ", font10B));
        ct.addText(new Chunk("visit http://www.moneybookers.com, create an account and regulate the payment by transferring the specific amount to ", font10));
        // The issuer's payment-service account name is quoted in bold so it stands out within the
        // running sentence.
        ct.addText(new Chunk("\"" + invoiceMoneybookersDTO.getAccountName() + "\"", font10B));
        ct.addText(new Chunk(". Please note that the transfer leads to additional costs which have to be regulated by the customer.\n\n", font10));

        ct.addText(new Chunk("Bank transfer using the following account:\n", font10B));
        // The bank fields are joined by string concatenation, so a null getter result prints as
        // the text "null".
        ct.addText(new Chunk("Account Holder: " + invoiceBankAccountDTO.getBankAccountHolder() + "\n", font10));
        ct.addText(new Chunk("Account Number: " + invoiceBankAccountDTO.getAccountNumber() + "\n", font10));
        ct.addText(new Chunk("Sortcode: " + invoiceBankAccountDTO.getSortCode() + " (" + invoiceBankAccountDTO.getBankName() + ")\n\n", font10));

        ct.addText(new Chunk("SWIFT/BIC: " + invoiceBankAccountDTO.getBic() + "\n", font10));
        ct.addText(new Chunk("IBAN: " + invoiceBankAccountDTO.getIBAN() + "\n\n", font10));

        ct.addText(new Chunk("Any additional costs and fees that may arise due to the payment regulation have to be regulated by the customer.", font10U));
        ct.go();

        // Get the yLine position
        currentY = new Float(ct.getYLine() + 200f);

        // Returns a position 200 points above where the footer text ended; createBillingPDF
        // replaces it with the bottom margin before drawing the last rule.
        return currentY;
    }

    /**
     * Draws the given number of strokes, each 4 units below the previous one.
     *
     * @param document
     * @param cb
     * @param currentY
     * @param times
     * @param lineWidth
     */
    private static Float stroke(Document document
            , PdfContentByte cb
            , Float currentY
            , int times
            , float lineWidth) {

        // Each pass sets the width, draws one full-width line at the current y and then moves 4
        // points down. With times 2 starting at y = 500, lines are drawn at 500 and 496 and 492 is
        // returned. With times 0 nothing is drawn and currentY comes back unchanged.
        for (int i = 0; i < times; i++) {
            cb.setLineWidth(lineWidth);
            cb.moveTo(document.left(), currentY.floatValue());
            cb.lineTo(document.right(), currentY.floatValue());
            cb.stroke();
            currentY = new Float(currentY.floatValue() - 4);
        }

        return currentY;
    }
}
