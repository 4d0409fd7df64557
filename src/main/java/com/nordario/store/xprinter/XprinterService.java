/*
 * Connects to a paired Bluetooth printer whose name contains Printer001 and prints a two-copy
 * order receipt, a merchant copy and a customer copy, through the posprinter library's binder.
 * connectPrinterDevice finds the printer address, calls ConnectBtPort and blocks on a latch until
 * the callback has set resultCode and the static MainActivity.ISCONNECT flag. printData loads the
 * logo, checks that flag, builds the whole receipt as a list of printer command byte arrays inside
 * a ProcessData, hands it to WriteSendData and blocks again until the send callback sets
 * resultCode. So a successful connect must come before printing, and address and resultCode stay
 * on the instance between calls.
 */
package com.nordario.store.xprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.nordario.store.MainActivity;
import com.nordario.store.xprinter.orderitem.Order;
import com.nordario.store.xprinter.orderitem.TradeItemVO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.BitmapProcess;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.StringUtils;

public class XprinterService {
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Empty until a bonded device whose name contains Printer001 is found; it is never cleared, so
     * a later call that finds no match still connects to the address found earlier.
     */
    private String address = "";
    /**
     * Shared by connect and print, and written from the TaskCallback methods as well as directly.
     * Connect and print wait for their callback before they read it.
     */
    private String resultCode = "";

    public PosprinterService posprinterService = new PosprinterService();
    /**
     * MyBinder is an inner class of PosprinterService, so it is created through this instance with
     * the qualified new, and every connect and send goes through it.
     */
    public PosprinterService.MyBinder myBinder = posprinterService.new MyBinder();

    /**
     * Returns WITHOUT_BLUETOOTH when the phone has no Bluetooth or nothing is paired,
     * WITHOUT_PRINTER_BLUETOOTH when no address is held, and otherwise connects to the held address.
     */
    public String connectPrinterDevice() {
        // getDefaultAdapter gives null on a device without Bluetooth, and that case returns
        // WITHOUT_BLUETOOTH at once.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return XPResultCode.WITHOUT_BLUETOOTH;
        }
        // Only bonded (paired) devices are searched; no discovery is started here.
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        if (devices.isEmpty() == false) {
            for (BluetoothDevice bluetoothDevice : devices) {
                // A device name can be null, so it is checked first; the first device whose name
                // contains Printer001 wins and the loop stops.
                if (bluetoothDevice.getName() != null && bluetoothDevice.getName().contains("Printer001")) {
                    address = bluetoothDevice.getAddress();
                    break;
                }
            }

            // An empty address means that neither this call nor any earlier one found a matching
            // device.
            if (address == null || "".equals(address)) {
                // There is no early return here: the code falls through to the final return with
                // this value.
                resultCode = XPResultCode.WITHOUT_PRINTER_BLUETOOTH;
            } else {
                // The latch starts at 1 and both callbacks count it down, so the wait below ends
                // after whichever callback runs.
                final CountDownLatch connected = new CountDownLatch(1);
                myBinder.ConnectBtPort(address, new TaskCallback() {
                    @Override
                    public void OnSucceed() {
                        resultCode = XPResultCode.XPRINTER_CONNECT_SUCCESS;
                        // This static flag is what printText checks before it sends anything.
                        MainActivity.ISCONNECT = true;
                        connected.countDown();
                    }

                    @Override
                    public void OnFailed() {
                        resultCode = XPResultCode.XPRINTER_CONNECT_FAILD;
                        MainActivity.ISCONNECT = false;
                        connected.countDown();
                    }
                });
                // Blocks the calling thread until a callback has run, so resultCode holds this
                // attempt's outcome when it is returned.
                await(connected);
            }
        } else {
            // An adapter with no bonded devices gets the same code as a phone with no adapter at
            // all.
            return XPResultCode.WITHOUT_BLUETOOTH;
        }

        // Returns resultCode as it stands when this method exits.
        return resultCode;
    }

    /**
     * On interrupt the thread's interrupt flag is set again and the method returns before the
     * latch reaches zero, so the caller then reads whatever resultCode held before, possibly a
     * value left by an earlier call.
     */
    private static void await(CountDownLatch done) {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Only entry for printing; the Resources are needed to open the logo asset.
     */
    public String printData(Order order, Resources resources) {
        return printText(order, resources);
    }


    /**
     * The logo work happens before the connect check, so it runs even when nothing will be sent.
     */
    private String printText(final Order order, final Resources resources) {
        InputStream inputStream = null;
        try {
            // If the asset can't be opened, a message is printed and inputStream stays null, which
            // is still passed on to decodeStream.
            inputStream = resources.getAssets().open("kyw_publid_wx.png");
        } catch (Exception e) {
            System.out.printf("picture is not exist !!!");
        }
        final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            // The stream is closed only after decoding, because decodeStream reads from it while
            // it is open; a failure to close is ignored.
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
        }
        // Processed once with width argument 150; both copies below cut and print this same
        // bitmap.
        final Bitmap scaledLogo = BitmapProcess.compressBmpByYourWidth(bitmap, 150);

        // Only the connect callbacks set this flag; printing never tries to connect on its own.
        if (MainActivity.ISCONNECT) {

            //写入小票
            final CountDownLatch sent = new CountDownLatch(1);
            // WriteSendData takes both objects: the ProcessData supplies the bytes, and one of the
            // TaskCallback methods reports the outcome and releases the latch.
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    resultCode = XPResultCode.XPRINTER_PRINT_SUCCESS;
                    sent.countDown();
                }

                @Override
                public void OnFailed() {
                    resultCode = XPResultCode.XPRINTER_PRINT_FAILD;
                    sent.countDown();
                }
            }, new ProcessData() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public List<byte[]> processDataBeforeSend() {
                    // Each array is one command or one run of text, and the printer receives them
                    // in list order, so the order of the add calls is the layout of the receipt.
                    List<byte[]> list=new ArrayList<>();

                    //设置58mm打印机
                    //初始化
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    //换2行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    //居中
                    list.add(DataForSendToPrinterPos58.selectAlignment(1));
                    //标题倍宽倍高
                    list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                    //标题
                    list.add(StringUtils.strTobytes("示例商城购物小票"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    // The logo uses the Pos80 helpers and the text uses the Pos58 helpers; each
                    // text block below starts with initializePrinter, so the alignment and size
                    // set by the block before do not carry over.
                    list.add(DataForSendToPrinterPos80.initializePrinter());

                    //打印图片 先可以把位图处理一下 缩小
                    List<Bitmap> blist=BitmapProcess.cutBitmap(200,scaledLogo);

                    // Each piece is sent thresholded, centred, with width argument 384.
                    for (int i=0;i<blist.size();i++){
                        list.add(DataForSendToPrinterPos80.printRasterBmp(
                                0, blist.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
                    }

                    //换2行
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());

                    //设置58mm打印机
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("订单号:"));
                    //设置绝对打印位置
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(100, 0));
                    // The value follows an absolute position of 100, so it starts at a fixed
                    // column whatever the width of the label.
                    list.add(StringUtils.strTobytes(order.getId()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("订单支付时间:"));
                    //设置绝对打印位置
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(150, 0));
                    // A null pay time prints "-"; otherwise the first 19 characters are kept, and
                    // a pay time shorter than 19 characters makes substring throw inside
                    // processDataBeforeSend.
                    list.add(StringUtils.strTobytes(order.getTradeState().getPayTime() != null ? order.getTradeState().getPayTime().substring(0, 19) : "-"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("客户姓名:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(StringUtils.strTobytes(order.getBuyer().getName()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("联系电话:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    // The merchant copy prints the full phone number, while the customer copy
                    // prints only part of it.
                    list.add(StringUtils.strTobytes(order.getBuyer().getPhone()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("购物清单:"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    // countTotal adds up item quantities for the 商品数量 line, and itemNumber numbers
                    // the items from 1.
                    int countTotal = 0;
                    int itemNumber = 0;

                    // Each item becomes one line that starts with its own initializePrinter.
                    for (TradeItemVO tradeItemVO : order.getTradeItems()) {
                        list.add(DataForSendToPrinterPos58.initializePrinter());
                        // The name is cut to its first 5 characters, and shorter names print
                        // whole. For example, the first item with num 2 and price 9.9 gives
                        // "1、(<name>，2件，￥9.9 )".
                        String goodsItem = ++itemNumber + "、(" + tradeItemVO.getSpuName().substring(0, Math.min(5, tradeItemVO.getSpuName().length())) + "，" + tradeItemVO.getNum() + "件，￥" + tradeItemVO.getPrice() + " )";
                        list.add(StringUtils.strTobytes(goodsItem));

                        countTotal += tradeItemVO.getNum();
                        //换行
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("商品数量:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    // Double size is selected after the label and the position, so only the count
                    // is enlarged, not the label.
                    list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                    list.add(StringUtils.strTobytes(countTotal + "件"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("客户备注:"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // The remark block prints for any value other than the empty string, null
                    // included, and here it ends with two feeds.
                    if (!"".equals(order.getBuyerRemark())) {
                        list.add(DataForSendToPrinterPos58.initializePrinter());
                        list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                        list.add(StringUtils.strTobytes(order.getBuyerRemark()));
                        //换行
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        //换行
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("配送费:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(100, 0));
                    // String concatenation turns a null price into the text ￥null.
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getDeliveryPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("优惠额度:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getDiscountsPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("应收金额:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getOriginPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("实收金额:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    // The merchant copy's 实收金额 comes from getTotalPrice.
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getTotalPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    //居中
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(DataForSendToPrinterPos58.selectAlignment(1));
                    list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                    // Labels this first copy as the merchant copy; the ten feeds that follow leave
                    // blank paper before the customer copy begins.
                    list.add(StringUtils.strTobytes("※ 商家联 ※"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    //最后美观再检查
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    //第二联 开始
                    //初始化
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    //居中
                    list.add(DataForSendToPrinterPos58.selectAlignment(1));
                    //标题倍宽倍高
                    list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                    //标题
                    list.add(StringUtils.strTobytes("示例商城购物小票"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    // From here on the customer copy repeats the merchant layout, except that the
                    // phone is cut, the remark gets one feed, 实收金额 uses another getter, and a
                    // notice block comes before the 顾客联 label.
                    list.add(DataForSendToPrinterPos80.initializePrinter());

                    //打印图片 先可以把位图处理一下 缩小
                    List<Bitmap> blist2=BitmapProcess.cutBitmap(200,scaledLogo);

                    // The same scaledLogo is cut again for the logo of this copy.
                    for (int i=0;i<blist2.size();i++){
                        list.add(DataForSendToPrinterPos80.printRasterBmp(
                                0,blist2.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
                    }

                    //换2行
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());

                    //设置58mm打印机
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("订单号:"));
                    //设置绝对打印位置
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(100, 0));
                    list.add(StringUtils.strTobytes(order.getId()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("订单支付时间:"));
                    //设置绝对打印位置
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(150, 0));
                    list.add(StringUtils.strTobytes(order.getTradeState().getPayTime() != null ? order.getTradeState().getPayTime().substring(0, 19) : "-"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("客户姓名:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(StringUtils.strTobytes(order.getBuyer().getName()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("联系电话:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    // substring(7) keeps the characters from index 7 on, so an 11-digit number
                    // prints its last 4 digits, and a number shorter than 7 characters makes
                    // substring throw.
                    list.add(StringUtils.strTobytes(order.getBuyer().getPhone().substring(7)));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("购物清单:"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    int countTotal2 = 0;
                    int itemNumber2 = 0;

                    for (TradeItemVO tradeItemVO : order.getTradeItems()) {
                        list.add(DataForSendToPrinterPos58.initializePrinter());
                        // Same item line as in the merchant copy, with numbering starting again
                        // from 1.
                        String goodsItem = ++itemNumber2 + "、(" + tradeItemVO.getSpuName().substring(0, Math.min(5, tradeItemVO.getSpuName().length())) + "，" + tradeItemVO.getNum() + "件，￥" + tradeItemVO.getPrice() + " )";
                        list.add(StringUtils.strTobytes(goodsItem));

                        countTotal2 += tradeItemVO.getNum();
                        //换行
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("商品数量:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                    list.add(StringUtils.strTobytes(countTotal + "件"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("客户备注:"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    if (!"".equals(order.getBuyerRemark())) {
                        list.add(DataForSendToPrinterPos58.initializePrinter());
                        list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                        list.add(StringUtils.strTobytes(order.getBuyerRemark()));
                        //换行
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("配送费:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(100, 0));
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getDeliveryPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("优惠额度:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getDiscountsPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("应收金额:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    // 应收金额 comes from getOriginPrice as in the first copy; 实收金额 from getTotalPayCash.
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getOriginPrice()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("实收金额:"));
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(120, 0));
                    list.add(StringUtils.strTobytes("￥" + order.getTradePrice().getTotalPayCash()));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    // This notice block appears only on the customer copy.
                    list.add(StringUtils.strTobytes("温馨提示:"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(StringUtils.strTobytes("请您收到商品后仔细检验"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    // No initializePrinter comes before this line, so it keeps the settings of the
                    // line above.
                    list.add(StringUtils.strTobytes("药品、保健品类一经售出，不予退还，请您谅解！"));
                    //换行
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    //居中
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(DataForSendToPrinterPos58.selectAlignment(1));
                    list.add(DataForSendToPrinterPos58.selectCharacterSize(17));
                    // Labels this second copy as the customer copy, followed by blank feeds.
                    list.add(StringUtils.strTobytes("※ 顾客联 ※"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    //最后美观再检查
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());//打印空行，为打印完成后可以清楚的撕出小票

                    // The library sends this list; the TaskCallback above then sets resultCode.
                    return list;
                }
            });
            // Blocks until the send callback runs; if the thread is interrupted, await returns
            // early and resultCode may still hold an older value.
            await(sent);

        } else {
            // When the flag is false no bytes are sent, and this connect code is returned in place
            // of a print code.
            resultCode = XPResultCode.XPRINTER_CONNECT_FAILD;
        }

        return resultCode;
    }
}
