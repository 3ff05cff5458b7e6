/*
 * Builds a one-page A4 invoice PDF for an order record and returns it as bytes. It can run as a
 * Commons Chain command, which reads the order ID and requesting user from the context and stores
 * the result under PDF_DATA, or through the static createBillingPDF method. The static method
 * draws every block straight onto the writer's direct content with ColumnText. It passes a running
 * y position (in points, decreasing downward) through the header, address field, article table,
 * price summary and payment footer. Each helper takes the y where its block starts and returns the
 * y where the next block begins, so the helpers must be called in that order.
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
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * This command creates a billing PDF based on an order. Please re-use this
 * class as often as possible and do not write custom PDF invoice creation
 * algorithms next to it.
 * 
 */
public class CreateBillingPDF extends PdfPageEventHelper implements Command{

	/**
	 * Created once when the class loads and shared by every invoice built afterwards; the fonts
	 * differ only in size and style.
	 */
	private static Font font24B = FontFactory.getFont("Times-Roman", 24, Font.BOLD);
	private static Font font10B = FontFactory.getFont("Times-Roman", 10, Font.BOLD);
	private static Font font10 = FontFactory.getFont("Times-Roman", 10);
	private static Font font10U = FontFactory.getFont("Times-Roman", 10, Font.UNDERLINE);
	private static Font font14B = FontFactory.getFont("Times-Roman", 14, Font.BOLD);
	private static Font font9 = FontFactory.getFont("Times-Roman", 9);
	private static Font font11 = FontFactory.getFont("Times-Roman", 11);
		
	/**
	 * Expects a Long under ORDER_RECORD_ID and a UserDTO under "USER_DTO", as
	 * CreateOrderInvoiceContext supplies them. Returning true tells Commons Chain that processing
	 * is complete, so no later command in the chain runs.
	 */
	public boolean execute(Context context) throws Exception {
		Long requestedOrderRecordId = (Long)context.get(DefaultAccountingActionContext.ORDER_RECORD_ID);
		UserDTO userDTO = (UserDTO)context.get("USER_DTO");
		
		AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
		ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
		UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		
		// The invoice issuer is the user holding the system operator role; its user name selects
		// the payment-service account and the bank account printed in the payment footer.
		UserDTO invoicePartyUser = userFacadeLocal.getSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
		
		AccountingDAO dao = new AccountingDAO();
		OrderRecordDTO orderRecordDTO = dao.findOrderRecordById(requestedOrderRecordId);
		// A missing order aborts the command with InvalidCommandArgumentException before any PDF
		// is built.
		if(requestedOrderRecordId == null || orderRecordDTO == null){
			throw new InvalidCommandArgumentException("No order record found with ID '"+requestedOrderRecordId+"'.");
		}

		// The requesting user's locale, not the billed customer's, selects the salutation text and
		// the article labels.
		Locale locale = userDTO.getLocaleLink().getLocale().getAsLocale();
		// The project is looked up from the order's project ID, and its name is printed on every
		// article row.
		byte[] pdfData = createBillingPDF(orderRecordDTO.getBillingContactData(), locale, 
			accountingFacadeLocal.getAccountingConfiguration(), dao.findMoneybookersAccountForUser(invoicePartyUser.getUserName()), dao.findBankAccountForUser(invoicePartyUser.getUserName()), orderRecordDTO, projectFacadeLocal.getProject(orderRecordDTO.getProjectId()));
		
		// The PDF bytes are the command's only output, and callers read them back under PDF_DATA.
		context.put(DefaultAccountingActionContext.PDF_DATA, pdfData);

		return true;
	}
	
	
	/**
	 * Lays out all blocks from top to bottom on a single page and returns the finished PDF bytes;
	 * any exception from iText or from a null argument reaches the caller.
	 */
	public static byte[] createBillingPDF(BillingContactDataBean userBillingData, Locale locale, AccountingConfigurationBean accountingConfiguration, MoneybookersAccountDTO invoiceMoneybookersDTO, BankAccountDTO invoiceBankAccountDTO, OrderRecordDTO orderRecordDTO, ProjectBean projectBean) throws Exception{
		// A4 is 595 x 842 points. With margins of 30 left, 30 right, 70 top and 70 bottom, the
		// usable area runs from x 30 to 565 and from y 70 to 772, giving the 535-point width that
		// all the column arithmetic below divides up.
		Document document = new Document(PageSize.A4, 30, 30, 70, 70);
		try{
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			PdfWriter writer = PdfWriter.getInstance(document, byteOutput);
			// Registers a fresh instance as the writer's page-event handler; PdfPageEventHelper
			// supplies empty implementations for every event.
			writer.setPageEvent(new CreateBillingPDF());
			document.open();

			// Drawing on the direct content places text at absolute coordinates, so nothing
			// written here flows onto a new page.
			PdfContentByte contentByte = writer.getDirectContent();
			// head data
			Float currentY = createHeader(document, contentByte, accountingConfiguration);
			// ADDRESS FIELD
			currentY = createAddressfield(document, contentByte, orderRecordDTO, userBillingData, accountingConfiguration, locale, currentY);
			// Two 0.1-point rules, 4 points apart, separate the address field from the article
			// table.
			currentY = stroke(document, contentByte, currentY, 2, 0.1f);
			// ARTICLES TABLE
			currentY = createArticleTable(document, contentByte, locale, orderRecordDTO, projectBean, currentY);
			// MARK A THIN LINE THROUGH THE TABLE DATA
			currentY = stroke(document, contentByte, currentY, 1, 0.1f);
			currentY = createPricingSummaryTable(document, contentByte, orderRecordDTO, currentY);
			currentY = stroke(document, contentByte, currentY, 2, 0.1f);
			currentY = createPaymentInfoFooter(document, contentByte, invoiceMoneybookersDTO, invoiceBankAccountDTO, currentY);
			// draw full-width line on the bottom
			currentY = new Float(document.bottom());
			contentByte.setLineWidth(2f);
			contentByte.moveTo(document.left(), currentY);
			contentByte.lineTo(document.right(), currentY);
			contentByte.stroke();
			// close document
			document.close();
			// Read only after close(), because closing the document writes the remaining PDF
			// structure into byteOutput.
			return byteOutput.toByteArray();
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Writes the organisation nick in 24-point bold, right-aligned under the top margin, and draws
	 * a 2-point rule 4 points below the line it ended on. It then writes an empty spacer with a
	 * 10-point leading and drops another 15 points before returning the y for the address field.
	 */
	private static Float createHeader(Document document, PdfContentByte contentByte, AccountingConfigurationBean invoiceIssuerContactDTO) throws DocumentException{
		Phrase fullTitle = new Phrase(invoiceIssuerContactDTO.getOperatingOrganisationNick(), font24B);
		float currentY = document.top();
		ColumnText columnText = new ColumnText(contentByte);
		// The column spans the full text width from the top margin down to y 0, and its 24-point
		// leading matches the font size.
		columnText.setSimpleColumn(fullTitle, document.left(), 0, document.right(), document.top(), 24, Element.ALIGN_RIGHT);
		columnText.go();
		// getYLine reports the vertical position reached after go(), which lies below the title
		// line.
		currentY = columnText.getYLine();
		// draw a simple line under the organisation nick
		currentY-=4;
		contentByte.setLineWidth(2f);
		contentByte.moveTo(document.left(), currentY);
		contentByte.lineTo(document.right(), currentY);
		contentByte.stroke();
		currentY-=4;
		// empty spacer line
		columnText.setYLine(currentY);
		// An empty chunk is written with a 10-point leading as a spacer, and the y reached is read
		// back afterwards.
		columnText.addText(new Chunk("", font10B));
		columnText.setLeading(10f);
		columnText.go();
		currentY = columnText.getYLine();
		
		currentY -=15;
		return new Float(currentY);
	}
	
	/**
	 * Places two blocks side by side, starting at the same y. The left block holds the customer's
	 * address, user name, invoice number and invoice date; the right block holds the issuer's
	 * address and VAT ID.
	 */
	private static Float createAddressfield(Document document, PdfContentByte contentByte, OrderRecordDTO orderRecordBean, BillingContactDataBean userBillingData, AccountingConfigurationBean accountingConfiguration, Locale locale, Float currentY) throws DocumentException{
		//set the gubber
		float gubber = 100;
        //set the different columns
		int colcount = 2;
        float docwidth = document.right() - document.left();
        float colwidth = (docwidth-((colcount-1)*gubber))/colcount;
        //set the markers where each individue column starts
        float [] colstart = new float[colcount];
        float [] colwidth2 = new float[colcount];
        // With a 100-point gutter the base width is (535 - 100) / 2 = 217.5. The left column gets
        // 80 more (297.5, from x 30 to 327.5) and the right column gets 80 less (137.5, from x
        // 427.5 to 565).
        colwidth2[0] = colwidth + 80;
        colwidth2[1] = colwidth - 80;
        colstart[0] = document.left();
        colstart[1] = document.left()+colwidth2[0]+gubber;
        //fill the content of the columns
        int currentColumn = 0;
        ColumnText columnText = new ColumnText(contentByte);
        // left column
        columnText.setSimpleColumn(colstart[currentColumn], document.bottom(), colstart[0]+colwidth2[0], currentY, 15, Element.ALIGN_JUSTIFIED);
        // setLeading(2, 1) makes each line's leading 2 points plus 1 x the largest font size on
        // it: 12 points for 10-point text and 11 for 9-point text.
        columnText.setLeading(2f,1f);
        // The salutation is looked up in the "user" localisation group by the salutation's key
        // with the "_label" suffix, in the requesting user's language.
        columnText.addText(new Chunk(StaticLocalizer.localise("user", userBillingData.getSalutation().getL10NKey(), locale.getLanguage(), "_label")+"\n", font10));
        // A non-empty company title replaces the person's name; a null or empty title falls back
        // to first name and last name.
        if((userBillingData.getCompanyTitle() != null && userBillingData.getCompanyTitle().length() > 0)){
        	// if company title is given, use it
        	columnText.addText(new Chunk(userBillingData.getCompanyTitle()+"\n", font10));        	
        }else{
        	// use firstname lastname combination        	
        	columnText.addText(new Chunk(userBillingData.getFirstName()+" "+userBillingData.getLastName()+"\n", font10));
        }
        columnText.addText(new Chunk(userBillingData.getStreetAddress()+"\n", font10));
        // The address line takes the form country code - postal code - city.
        columnText.addText(new Chunk(userBillingData.getCountry().getCountryCode()+" - "+userBillingData.getPostalCode()+" - "+userBillingData.getCity()+"\n", font10));
        columnText.addText(new Chunk("\n", font10));
        columnText.addText(new Chunk("System User Name: ", font10));
        columnText.addText(new Chunk(userBillingData.getUserName()+"\n", font10));
        columnText.addText(new Chunk("\n\n\n\n", font10));
        columnText.addText(new Chunk("Invoice\n", font14B));
        columnText.addText(new Chunk("Invoice- & Ordernumber: ", font9));
        columnText.addText(new Chunk(orderRecordBean.getOrderRecordId()+"\n", font9));
        columnText.addText(new Chunk("Invoice Date: ", font9));
        columnText.addText(new Chunk(orderRecordBean.getOrderDateFormatted()+"\n", font9));
        columnText.go();
        // right column
        columnText.setSimpleColumn(colstart[1], document.bottom(), colstart[1]+colwidth2[1], currentY, 15, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk(accountingConfiguration.getOperatingOrganisationName()+"\n", font10));
        columnText.addText(new Chunk(accountingConfiguration.getOperatingOrganisationStreetAddress()+"\n", font10));
        columnText.addText(new Chunk(accountingConfiguration.getOperatingOrganisationCountryCode()+" - "+accountingConfiguration.getOperatingOrganisationPostalCode()+" - "+accountingConfiguration.getOperatingOrganisationCity()+"\n", font10));
        columnText.addText(new Chunk("\n", font10));
        columnText.addText(new Chunk("USt-IdNr: ", font10));
        columnText.addText(new Chunk(accountingConfiguration.getOperatingOrganisationVatId(), font10));
        columnText.addText(new Chunk("\n\n\n\n", font10));
        columnText.go();
        
        // Only the right column's end position is read. The left column has several more lines
        // (invoice heading, number and date), and the 70-point drop is the only allowance for that
        // difference before the next rules.
        currentY= columnText.getYLine();		
		currentY = currentY-70;
		
		return new Float(currentY);
	}
	
	/**
	 * Builds six side-by-side columns, each with a bold heading and one line per order item:
	 * article, service period, quantity, project, unit net price and total net price. Rows line up
	 * only because every column prints exactly one line per item, at the same leading and in the
	 * same order. A value that wraps in its column pushes that column's later rows out of step.
	 */
	private static Float createArticleTable(Document document, PdfContentByte contentByte, Locale locale, OrderRecordDTO orderRecordDTO, ProjectBean projectBean, Float currentY) throws Exception{
		// Every column iterates this one array, so all columns see the items in the same order.
		OrderItemDTO[] orderItemDTOArray = Arrays.asList(orderRecordDTO.getOrderItems()).toArray(new OrderItemDTO[0]);
		// set markers of each individual column
        ColumnText columnText = new ColumnText(contentByte);		
		// This first go() runs with no text, and afterwards the y line is reset to currentY; each
		// column below then sets its own box.
		columnText.setSimpleColumn(document.left(), currentY-10, document.right(), document.top(), 24, Element.ALIGN_JUSTIFIED);
		columnText.go();
		columnText.setYLine(currentY);
		float gubber = 5;
		int colcount = 6;
		float [] colstart = new float[colcount];
		float docwidth = document.right() - document.left();
		// With a 5-point gutter the base width is (535 - 25) / 6 = 85. The adjusted widths 125,
		// 85, 25, 105, 85 and 85 still total 510, so the columns start at x 30, 160, 250, 280, 390
		// and 480, and the last one ends at 565.
		float colwidth = (docwidth-((colcount-1)*gubber))/colcount;
		float [] colwidth2 = new float[colcount];
        colwidth2[0] = colwidth + 40;
        colwidth2[1] = colwidth;
        colwidth2[2] = colwidth - 60;
        colwidth2[3] = colwidth + 20;
        colwidth2[4] = colwidth;
        colwidth2[5] = colwidth;
        colstart[0] = document.left();
        colstart[1] = document.left()+colwidth2[0]+gubber;
        colstart[2] = colstart[1]+colwidth2[1]+gubber;
        colstart[3] = colstart[2]+colwidth2[2]+gubber;
        colstart[4] = colstart[3]+colwidth2[3]+gubber;
        colstart[5] = colstart[4]+colwidth2[4]+gubber;
		// article column
        columnText.setSimpleColumn(colstart[0], document.bottom(), colstart[0]+colwidth2[0], currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Article\n\n", font10B));
        Iterator<OrderItemDTO> articleIterator = Arrays.asList(orderItemDTOArray).iterator();
        while(articleIterator.hasNext()){
        	OrderItemDTO orderItemDTO = articleIterator.next();
        	// The article text is the product's localised "label" value for the locale; when there
        	// is no such value, the product name is used.
        	L10NValueBean l10nValue = orderItemDTO.getProductItem().getL10NKey().getLocalisedValue(locale, "label");
        	columnText.addText(new Chunk((l10nValue == null ? orderItemDTO.getProductItem().getProductName() : l10nValue.getValue())+"\n", font9));
        }
        columnText.go();
        // subscription period column
        columnText.setSimpleColumn(colstart[1], document.bottom(), colstart[1]+colwidth2[1], currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Service Period\n\n", font10B));
        Iterator<OrderItemDTO> servicePeriodIterator = Arrays.asList(orderItemDTOArray).iterator();
        while(servicePeriodIterator.hasNext()){
        	OrderItemDTO orderItemDTO = servicePeriodIterator.next();
        	// An interval length of -1 prints as "infinite"; any other value prints as a number of
        	// days, for example "30 days".
        	columnText.addText(new Chunk((orderItemDTO.getCompleteIntervalLengthInDays() == -1 ? "infinite" : (orderItemDTO.getCompleteIntervalLengthInDays()+" days"))+"\n", font9));
        }
        columnText.go();
        // quantity column
        columnText.setSimpleColumn(colstart[2], document.bottom(), colstart[2]+colwidth2[2], currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Qty\n\n", font10B));
        Iterator<OrderItemDTO> quantityIterator = Arrays.asList(orderItemDTOArray).iterator();
        while(quantityIterator.hasNext()){
        	OrderItemDTO orderItemDTO = quantityIterator.next();
        	columnText.addText(new Chunk(orderItemDTO.getQuantity()+"\n", font9));
        }
        columnText.go();
        // project column
        columnText.setSimpleColumn(colstart[3], document.bottom(), colstart[3]+colwidth2[3], currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Bound To Project\n\n", font10B));
        Iterator<OrderItemDTO> projectIterator = Arrays.asList(orderItemDTOArray).iterator();
        while(projectIterator.hasNext()){
        	// The item itself is ignored, and every row shows the single project passed in.
        	projectIterator.next();
        	columnText.addText(new Chunk(projectBean.getProjectName()+"\n", font9));
        }
        columnText.go();
        // unit price column
        columnText.setSimpleColumn(colstart[4], document.bottom(), colstart[4]+colwidth2[4], currentY, 5, Element.ALIGN_RIGHT);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Unit Net Price\n\n", font10B));
        Iterator<OrderItemDTO> unitPriceIterator = Arrays.asList(orderItemDTOArray).iterator();
        while(unitPriceIterator.hasNext()){
        	OrderItemDTO orderItemDTO = unitPriceIterator.next();
        	// The unit price is the product's interval price, formatted through
        	// OrderRecordDTO.getVisiblePrice and followed by the order's currency.
        	columnText.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderItemDTO.getProductItem().getIntervalPrice())+" "+orderRecordDTO.getPriceCurrency()+"\n", font9));
        }
        columnText.go();
        // price column
        columnText.setSimpleColumn(colstart[5], document.bottom(), colstart[5]+colwidth2[5], currentY, 5, Element.ALIGN_RIGHT);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Total Net Price\n\n", font10B));
        Iterator<OrderItemDTO> totalPriceIterator = Arrays.asList(orderItemDTOArray).iterator();
        while(totalPriceIterator.hasNext()){
        	OrderItemDTO orderItemDTO = totalPriceIterator.next();
        	// The row total is the item's own stored net price; it is not computed here from
        	// quantity and unit price.
        	columnText.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderItemDTO.getNetPrice())+" "+orderRecordDTO.getPriceCurrency()+"\n", font9));
        }
        columnText.go();

        // Only the last column's y is read, and it matches the other columns when each column has
        // the same number of lines. The 100-point drop leaves space before the next rule.
        currentY = columnText.getYLine();		
		currentY -= 100;
		
		return new Float(currentY);
	}
	
	/**
	 * Places three blocks at the same y: a payment-due note spanning three base column widths, a
	 * column of three total labels, and a right-aligned column of the matching order amounts. With
	 * 20-point spacing the base width is (535 - 80) / 5 = 91, so the columns start at x 30, 141,
	 * 252, 363 and 474. The note spans 30 to 303, the labels 363 to 454 and the amounts 474 to
	 * 565.
	 */
	private static Float createPricingSummaryTable(Document document, PdfContentByte contentByte, OrderRecordDTO orderRecordBean, Float currentY) throws Exception{
		
		int widthMod = 20;
		int colcount = 5;
		float [] colstart = new float[colcount];
		float docwidth = document.right() - document.left();
		float colwidth = (docwidth-((colcount-1)*widthMod))/colcount;
        colstart[0] = document.left()+((colwidth+widthMod)*0);
        colstart[1] = document.left()+((colwidth+widthMod)*1);
        colstart[2] = document.left()+((colwidth+widthMod)*2);
        colstart[3] = document.left()+((colwidth+widthMod)*3);
        colstart[4] = document.left()+((colwidth+widthMod)*4);
        
        ColumnText columnText = new ColumnText(contentByte);
        
        // heading
        int currentColumn = 0;        
        columnText.setSimpleColumn(colstart[currentColumn], document.bottom(), colstart[currentColumn]+(colwidth*3), currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        // The two leading newlines put the note two lines below the section's top.
        columnText.addText(new Chunk("\n\nThe payment is immediately due for payment.\n", font10B));
        columnText.go();

        // descriptive summary
        columnText.setSimpleColumn(colstart[currentColumn+3], document.bottom(), colstart[currentColumn+3]+colwidth, currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Net, Total\n", font10B));
        // The VAT rate is fixed label text, while the amount beside it comes from the order
        // record's VAT price.
        columnText.addText(new Chunk("German VAT (19%)\n", font10B));
        columnText.addText(new Chunk("Gross, Total\n", font10B));
        columnText.go();
        
        // price summary
        columnText.setSimpleColumn(colstart[currentColumn+4], document.bottom(), colstart[currentColumn+4]+colwidth, currentY, 5, Element.ALIGN_RIGHT);
        columnText.setLeading(2f,1f);
        // The net, VAT and gross amounts each take one line at the same leading as their labels,
        // so they pair up row by row.
        columnText.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderRecordBean.getNetPrice())+" "+orderRecordBean.getPriceCurrency()+"\n", font11));
        columnText.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderRecordBean.getVatPrice())+" "+orderRecordBean.getPriceCurrency()+"\n", font11));
        columnText.addText(new Chunk(OrderRecordDTO.getVisiblePrice(orderRecordBean.getGrossPrice())+" "+orderRecordBean.getPriceCurrency()+"\n", font11));
        columnText.go();
        
        // Only the amount column's end y is read, and it ends on the same line as the labels.
        currentY = columnText.getYLine();		
		currentY -= 10;
		
		return new Float(currentY);
	}

	/**
	 * Writes one full-width column (535 points, no gutter) listing the payment options. It shows
	 * the issuer's payment-service account name, then the bank details (holder, account number,
	 * sort code with bank name, BIC and IBAN), and ends with an underlined note that fees fall to
	 * the customer.
	 */
	private static Float createPaymentInfoFooter(Document document, PdfContentByte contentByte, MoneybookersAccountDTO invoiceMoneybookersDTO, BankAccountDTO invoiceBankAccountDTO, Float currentY) throws Exception{
		float gubber = 0;
        //set the different columns
		int colcount = 1;
        float [] colstart = new float[colcount];
        float docwidth = document.right() - document.left();
        float colwidth = (docwidth-((colcount-1)*gubber))/colcount;
        colstart[0] = document.left()+((colwidth+gubber)*0);
        //fill the content of the columns
        int currentColumn = 0;
        ColumnText columnText = new ColumnText(contentByte);
        columnText.setSimpleColumn(colstart[currentColumn], document.bottom(), colstart[currentColumn]+colwidth, currentY, 5, Element.ALIGN_JUSTIFIED);
        columnText.setLeading(2f,1f);
        columnText.addText(new Chunk("Payment Regulation Options:\n\n", font10B));
        columnText.addText(new Chunk("Moneybookers Transfer (recommended): ", font10B));
        columnText.addText(new Chunk("visit http://www.moneybookers.com, create an account and regulate the payment by transferring the specific amount to ", font10));
        columnText.addText(new Chunk("\""+invoiceMoneybookersDTO.getMoneybookersAccountName()+"\"", font10B));
        columnText.addText(new Chunk(". Please note that the transfer leads to additional costs which have to be regulated by the customer.\n\n", font10));
        columnText.addText(new Chunk("Bank transfer using the following account:\n", font10B));
        columnText.addText(new Chunk("Account Holder: "+invoiceBankAccountDTO.getBankAccountHolder()+"\n", font10));
        columnText.addText(new Chunk("Account Number: "+invoiceBankAccountDTO.getAccountNumber()+"\n", font10));
        columnText.addText(new Chunk("Sortcode: "+invoiceBankAccountDTO.getSortCode()+" ("+invoiceBankAccountDTO.getBankName()+")\n\n", font10));        
        columnText.addText(new Chunk("SWIFT/BIC: "+invoiceBankAccountDTO.getBic()+"\n", font10));
        columnText.addText(new Chunk("IBAN: "+invoiceBankAccountDTO.getIBAN()+"\n\n", font10));
        
        columnText.addText(new Chunk("Any additional costs and fees that may arise due to the payment regulation have to be regulated by the customer.", font10U));
        columnText.go();
        
        currentY = columnText.getYLine();		
		currentY += 200;
		
		return new Float(currentY);
	}


	/**
	 * Draws linecount full-width rules of the given width, each 4 points below the previous one,
	 * and returns a y that is 4 x linecount below the start. For example, currentY 500 with
	 * linecount 2 draws rules at 500 and 496 and returns 492.
	 */
	private static Float stroke(Document document, PdfContentByte contentByte, Float currentY, int linecount, float width){
		// stroke many full-width lines
        for(int i=0; i<linecount; i++){
        	contentByte.setLineWidth(width);
    		contentByte.moveTo(document.left(), currentY);
    		contentByte.lineTo(document.right(), currentY);
    		contentByte.stroke();
    		currentY=new Float(currentY.floatValue()-4);
        }
        return currentY;
	}
}
